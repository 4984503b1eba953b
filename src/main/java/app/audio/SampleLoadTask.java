/*
 * Decodes one piano sample in the background and hands the growing set of loaded blocks to a
 * callback. run decodes the asset at "piano/" + job.file. A decoded (pcm, sampleRate) pair becomes
 * a PcmBlock tagged with the job's note and layer, and is appended to the shared samples list. A
 * copy of that list then goes to callback.l. A decode failure adds nothing and is logged as a
 * warning instead.
 */
package app.audio;

import android.content.res.AssetManager;
import android.util.Log;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SampleLoadTask implements Runnable {
    public final AssetManager assets;
    public final SampleJob job;
    public final List samples;
    public final MainActivityCallback callback;

    public SampleLoadTask(AssetManager assets, SampleJob job, List samples, MainActivityCallback callback) {
        this.assets = assets;
        this.job = job;
        this.samples = samples;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AssetManager assetManager = this.assets;
        SampleJob job = this.job;
        Collection collection = this.samples;
        MainActivityCallback callback = this.callback;
        Object obj = SampleDecoder.NOTE_INDICES;
        try {
            obj = SampleDecoder.decodeAsset(assetManager, "piano/".concat(job.file));
        } catch (Throwable th) {
            // The catch stops any throwable from leaving run; obj then holds a.a_2.n(th), which
            // the check below sets apart from a decoded pair.
            obj = a.a_2.n(th);
        }
        if (!(obj instanceof g1.h_2)) {
            Pair pair = (Pair) obj;
            short[] pcm = (short[]) pair.getFirst();
            int sampleRate = ((Number) pair.getSecond()).intValue();
            Intrinsics.checkNotNull(collection);
            collection.add(new PcmBlock(job.midi, job.layer, pcm, sampleRate));
            List loaded;
            // The list is taken and handed to the callback while holding the list's monitor, so
            // the last call made holds every block.
            synchronized (collection) {
                // toMutableList builds a new list, so the callback gets a copy and never the
                // shared list itself.
                loaded = CollectionsKt.toMutableList(collection);
                callback.l(loaded);
            }
        }
        Throwable error = g1.i_2.a(obj);
        if (error != null) {
            Log.w("ShrutiPiano", "could not decode " + job.file + ": " + error.getMessage());
        }
    }
}
