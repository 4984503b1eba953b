/*
 * Runs one of thirteen unrelated jobs, chosen by the kind fixed at construction, on whatever
 * thread calls run. Each job casts target to the type it needs, so a target of another type fails
 * with ClassCastException when run. The jobs are a content-capture text diff over semantics nodes,
 * showing the soft keyboard, loading emoji font metadata, process lifecycle pause and stop
 * dispatch, a pending runnable and a back press, microphone pitch tracking and synth playback
 * loops that block until a flag turns false, parallel piano sample decoding, MIDI messages, a
 * deferred hover exit, a semantics check, and batched soft-keyboard commands.
 */
package app.tasks;

import emoji.EmojiMetadata;
import emoji.FontRequestWorker;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import activity.FragmentExecutor;
import activity.PendingTask;

import com.rentevan.shrutibox.MainActivity;

import app.audio.EarPlayer;
import app.audio.EngineState;
import app.audio.MainActivityCallback;
import app.audio.MidiController;
import app.audio.CounterAction;
import app.audio.NoteComparator;
import app.audio.PcmBlock;
import app.audio.PolyphonicSynth;
import app.audio.SampleDecoder;
import app.audio.SampleJob;
import app.audio.SampleLoadTask;
import app.audio.ServiceController;

import regex.MatchGroups;
import regex.NoteMatch;

import ui.ObjectList;
import ui.SoftInputController;

import typeface.TypefaceCompat;

import trace.EmojiTraceConstants;

import fonts.FontFetchResult;

import util.AppUtils;

import loading.FontLoadCallback;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import platform.LayoutRequester;
import platform.NodeSnapshot;
import platform.NodeRecord;
import platform.ComposeHostView;

import semantics.SemanticsConfig;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

import text.PitchEvent;

import logging.DebugLog;

import textinput.SoftKeyboardAction;
import textinput.TextInputSession;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

// A Runnable whose body is selected by kind.
public final class MultiTaskRunner implements Runnable {
    /**
     * Selects the body that run executes: values 0 to 11 have dedicated cases, and every other
     * value, including negatives, runs the default text-input case.
     */
    public final int kind;
    /**
     * Object the selected body works on; each case casts it to a different type, so it must match
     * the kind passed with it.
     */
    public final Object target;

    public MultiTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs synchronously on the calling thread: cases 6 and 7 block until their flag turns false,
     * and case 8 waits up to 60 seconds for its decoding pool.
     */
    @Override
    public final void run() {
        switch (kind) {
        // Case 0 reports text changes of semantics nodes, then records the current nodes as the
        // baseline for the next run.
        case 0:
            ContentCaptureNotifier notifier = (ContentCaptureNotifier) target;
            // When the notifier is disabled, nothing is diffed and checkPending keeps its value.
            if (!notifier.isEnabled()) {
                return;
            }
            ComposeHostView view = notifier.view;
            // Layout is forced first so the semantics tree read below is current; the structure
            // and property diffs run against previousRoot before the per-node text comparison.
            view.measureAndLayout(true);
            notifier.diffStructure(view.getSemanticsOwner().getRootNode(), notifier.previousRoot);
            notifier.diffProperties(view.getSemanticsOwner().getRootNode(), notifier.previousRoot);
            MutableIntObjectMap currentNodes = notifier.currentNodes();
            // currentNodes is an open-addressed map: metadata packs one control byte per slot,
            // eight per long, and keys holds the slot contents in the same order.
            int[] keys = currentNodes.keys;
            long[] metadata = currentNodes.metadata;
            // With fewer than two metadata words, lastIndex is negative and the scan is skipped.
            int lastIndex = metadata.length - 2;
            MutableIntObjectMap previousNodes = notifier.previousNodes;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long slots = metadata[i];
                    // Skips groups whose eight slots are all empty or deleted.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // For every group before lastIndex the shifted value is 0 and eight slots
                        // are read; at i == lastIndex, ~0 is -1, -1 >>> 31 is 1, and only seven
                        // slots are read.
                        int slotCount = 8 - (~(i - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 (high bit clear) marks an occupied slot;
                            // shifting slots right by eight after each slot brings the next slot's
                            // byte into the low position.
                            if ((slots & 0xffL) < 128L) {
                                // The slot index is the group times eight plus the slot, so group
                                // 2, slot 3 is index 19.
                                int id = keys[(i << 3) + slot];
                                NodeSnapshot snapshot = (NodeSnapshot) previousNodes.get(id);
                                NodeRecord record = (NodeRecord) currentNodes.get(id);
                                SemanticsNode node = record != null ? record.node : null;
                                // The id comes from the map's own key array, so a missing record
                                // is treated as an internal inconsistency.
                                if (node == null) {
                                    DebugLog.fail("no value for specified key");
                                    throw null;
                                }
                                SemanticsConfig config = node.config;
                                int nodeId = node.id;
                                LinkedHashMap properties = config.properties;
                                // No snapshot means the node was absent from the previous pass, so
                                // any TEXT value is reported without a comparison.
                                if (snapshot == null) {
                                    for (Map.Entry entry : config) {
                                        Object key = entry.getKey();
                                        SemanticsPropertyKey textKey = SemanticsProperties.TEXT;
                                        if (Intrinsics.areEqual(key, textKey)) {
                                            List list = (List) properties.get(textKey);
                                            // Only the first element of the TEXT list is reported;
                                            // an absent or empty list yields the string "null"
                                            // through String.valueOf.
                                            String valueOf = String.valueOf(list != null ? (PitchEvent) CollectionsKt.firstOrNull(list) : null);
                                            notifier.notifyTextChanged(valueOf, nodeId);
                                        }
                                    }
                                } else {
                                    for (Map.Entry entry : config) {
                                        SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
                                        SemanticsPropertyKey textKey = SemanticsProperties.TEXT;
                                        if (Intrinsics.areEqual(key, textKey)) {
                                            List oldList = (List) snapshot.config.properties.get(textKey);
                                            PitchEvent oldText = oldList != null ? (PitchEvent) CollectionsKt.firstOrNull(oldList) : null;
                                            List newList = (List) properties.get(textKey);
                                            PitchEvent newText = newList != null ? (PitchEvent) CollectionsKt.firstOrNull(newList) : null;
                                            // An existing node is reported only when the first
                                            // TEXT element differs from the snapshot's, compared
                                            // with equals and treating two nulls as equal.
                                            if (!Intrinsics.areEqual(oldText, newText)) {
                                                String valueOf = String.valueOf(newText);
                                                notifier.notifyTextChanged(valueOf, nodeId);
                                            }
                                        }
                                    }
                                }
                            }
                            slots >>= 8;
                        }
                        // A group shorter than eight slots occurs only at lastIndex, so this ends
                        // the scan; a group with no occupied slot reaches the index check below
                        // instead.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            // The baseline is rebuilt from scratch, so nodes removed since the last pass drop out
            // of previousNodes.
            previousNodes.clear();
            MutableIntObjectMap nodes = notifier.currentNodes();
            int[] nodeKeys = nodes.keys;
            Object[] nodeValues = nodes.values;
            long[] nodeMetadata = nodes.metadata;
            int lastNodeIndex = nodeMetadata.length - 2;
            if (lastNodeIndex >= 0) {
                int i = 0;
                while (true) {
                    // Same group scan as above, this time copying every occupied slot's record
                    // into previousNodes.
                    long slots = nodeMetadata[i];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotCount = 8 - (~(i - lastNodeIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (i << 3) + slot;
                                int id = nodeKeys[index];
                                NodeRecord record = (NodeRecord) nodeValues[index];
                                // Each snapshot pairs the node with the current node map and
                                // becomes the comparison base for the next run.
                                previousNodes.set(id, new NodeSnapshot(record.node, notifier.currentNodes()));
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (i == lastNodeIndex) {
                        break;
                    }
                    i++;
                }
            }
            notifier.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), notifier.currentNodes());
            // Cleared only after a full pass; an exception above leaves it set.
            notifier.checkPending = false;
            return;
        // Case 1 asks the input method manager ("input_method" is Context.INPUT_METHOD_SERVICE) to
        // show the soft keyboard for this view with no flags.
        case 1:
            View focusedView = (View) target;
            ((InputMethodManager) focusedView.getContext().getSystemService("input_method")).showSoftInput(focusedView, 0);
            return;
        // Case 2 fetches a font, builds emoji metadata from it, reports the result to
        // worker.callback under worker.lock, and calls cleanup after both success and failure.
        case 2:
            FontRequestWorker worker = (FontRequestWorker) target;
            synchronized (worker.lock) {
                // With no callback set, the fetch is skipped entirely and cleanup is not called.
                if (worker.callback == null) {
                    return;
                }
            }
            try {
                FontFetchResult fontInfo = worker.fetchFont();
                int resultCode = fontInfo.resultCode;
                if (resultCode == 2) {
                    synchronized (worker.lock) {
                    }
                }
                // Any non-zero result code, 2 included, throws here and is routed to onFailed by
                // the catch below.
                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }
                EmojiMetadata emojiMetadata;
                try {
                    int traceLevel = EmojiTraceConstants.TRACE_LEVEL;
                    // This section is closed by the outer finally, so it ends even when building
                    // the typeface or mapping the file throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Context context = worker.context;
                    FontFetchResult[] fonts = new FontFetchResult[]{fontInfo};
                    DebugLog typefaceImpl = TypefaceCompat.impl;
                    FontLoadCallback.beginSection("TypefaceCompat.createFromFontInfo");
                    Typeface typeface;
                    try {
                        typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts);
                    } finally {
                        Trace.endSection();
                    }
                    MappedByteBuffer buffer = AppUtils.mapFile(worker.context, fontInfo.uri);
                    // A null mapped buffer or typeface fails the load through the same onFailed
                    // path.
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        emojiMetadata = new EmojiMetadata(typeface, AppUtils.readMetadata(buffer));
                    } finally {
                        Trace.endSection();
                    }
                } finally {
                    Trace.endSection();
                }
                // The callback is read again under the lock instead of reusing the first check, so
                // a callback cleared during the fetch is not invoked.
                synchronized (worker.lock) {
                    FontLoadCallback callback = worker.callback;
                    if (callback != null) {
                        callback.onLoaded(emojiMetadata);
                    }
                }
                worker.cleanup();
                return;
            } catch (Throwable throwable) {
                synchronized (worker.lock) {
                    FontLoadCallback failedCallback = worker.callback;
                    if (failedCallback != null) {
                        failedCallback.onFailed(throwable);
                    }
                }
                worker.cleanup();
                return;
            }
        // Case 3 dispatches ON_PAUSE when resumedCounter is zero, then ON_STOP when startedCounter
        // is zero and pauseSent is set, keeping pause before stop.
        case 3:
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
            if (owner.resumedCounter == 0) {
                owner.pauseSent = true;
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            // pauseSent may be set by this run or an earlier one; with both counters at zero, a
            // single run sends ON_PAUSE and then ON_STOP.
            if (owner.startedCounter == 0 && owner.pauseSent) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                owner.stopSent = true;
                return;
            }
            return;
        // Case 4 runs the pending runnable once and clears the field, but only after run returns.
        case 4:
            PendingTask pendingTask = (PendingTask) target;
            Runnable runnable = pendingTask.pendingRunnable;
            if (runnable != null) {
                runnable.run();
                pendingTask.pendingRunnable = null;
                return;
            }
            return;
        // Case 5 dispatches a back press and ignores only the two exceptions whose messages match
        // exactly; any other IllegalStateException or NullPointerException is rethrown.
        case 5:
            FragmentExecutor executor = (FragmentExecutor) target;
            try {
                FragmentExecutor.dispatchBackPressed(executor);
                return;
            } catch (IllegalStateException exception) {
                if (Intrinsics.areEqual(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                    return;
                }
                throw exception;
            } catch (NullPointerException exception) {
                if (Intrinsics.areEqual(exception.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                    return;
                }
                throw exception;
            }
        // Case 6 reads the microphone at 48 kHz and keeps earPlayer.level set to the detected
        // pitch until running becomes false.
        case 6:
            EarPlayer earPlayer = (EarPlayer) target;
            // 16 is AudioFormat.CHANNEL_IN_MONO and 4 is ENCODING_PCM_FLOAT; the buffer below is
            // at least 16384 bytes.
            int minBufferSize = AudioRecord.getMinBufferSize(48000, 16, 4);
            AudioRecord audioRecord = null;
            try {
                // Source 6 is MediaRecorder.AudioSource.VOICE_RECOGNITION; a constructor exception
                // leaves audioRecord null and takes the failure branch.
                audioRecord = new AudioRecord(6, 48000, 16, 4, Math.max(minBufferSize, 16384));
            } catch (Exception exception) {
            }
            // State 1 is STATE_INITIALIZED; any other state releases the recorder and clears
            // running.
            if (audioRecord != null && audioRecord.getState() == 1) {
                // history is a sliding window of the latest 2048 samples, filled in chunks of up
                // to 512.
                float[] history = new float[2048];
                float[] chunk = new float[512];
                audioRecord.startRecording();
                try {
                    while (earPlayer.running) {
                        // Mode 0 is READ_BLOCKING, so the loop waits for data; a negative count
                        // returns at once.
                        int read = audioRecord.read(chunk, 0, 512, 0);
                        if (read < 0) {
                            return;
                        }
                        if (read != 0) {
                            // Shift the history left and append the newest chunk.
                            System.arraycopy(history, read, history, 0, 2048 - read);
                            System.arraycopy(chunk, 0, history, 2048 - read, read);
                            Double pitch = AppUtils.detectPitch(history);
                            // When no pitch is detected, 0.0 is stored; timestamp records when
                            // level was last set.
                            earPlayer.level = pitch != null ? ((double) pitch.doubleValue()) : 0.0d;
                            earPlayer.timestamp = System.nanoTime();
                        }
                    }
                    return;
                } finally {
                    audioRecord.stop();
                    audioRecord.release();
                    // The loop ends normally only once running is false, so true here means a read
                    // error or an exception. The flags are then set as on the init-failure path.
                    if (earPlayer.running) {
                        earPlayer.detected = true;
                        earPlayer.running = false;
                    }
                }
            } else {
                if (audioRecord != null) {
                    audioRecord.release();
                }
                earPlayer.detected = true;
                earPlayer.running = false;
                return;
            }
        // Case 7 streams synthesized mono float audio at 48 kHz while engineState.playing stays
        // true.
        case 7:
            EngineState engineState = (EngineState) target;
            int trackBufferSize = AudioTrack.getMinBufferSize(48000, 4, 4);
            // Channel mask 4 is CHANNEL_OUT_MONO, encoding 4 is ENCODING_PCM_FLOAT, usage 1 is
            // USAGE_MEDIA, content type 2 is CONTENT_TYPE_MUSIC and transfer mode 1 is
            // MODE_STREAM.
            AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setAudioFormat(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(4).setEncoding(4).build()).setBufferSizeInBytes(Math.max(trackBufferSize, 16384)).setTransferMode(1).build();
            float[] block = new float[1024];
            track.play();
            try {
                while (engineState.playing) {
                    PolyphonicSynth.render(engineState.engine, block);
                    // Write mode 0 is WRITE_BLOCKING, so each 1024-sample block waits for room in
                    // the track, which paces rendering to playback.
                    track.write(block, 0, 1024, 0);
                }
                return;
            } finally {
                // Stop and release sit in finally, so an exception during rendering still frees
                // the track.
                track.stop();
                track.release();
            }
        // Case 8 decodes the piano samples under assets/piano on a four-thread pool and logs the
        // count, frame range, sample rate and peak level.
        case 8:
            try {
                MainActivity mainActivity = (MainActivity) target;
                int initialValue = MainActivity.INITIAL_VALUE;
                Lazy engineHolder = ServiceController.holder;
                ServiceController.midiEnabled = true;
                long uptimeMillis = SystemClock.uptimeMillis();
                Object noteIndices = SampleDecoder.NOTE_INDICES;
                AssetManager assets = mainActivity.getAssets();
                MainActivityCallback callback = new MainActivityCallback(mainActivity, 0);
                // A null listing is treated as an empty array.
                String[] names = assets.list("piano");
                if (names == null) {
                    names = new String[0];
                }
                ArrayList jobs = new ArrayList();
                int count = names.length;
                for (int index = 0; index < count; index++) {
                    String name = names[index];
                    A1.f filePattern = SampleDecoder.FILE_PATTERN;
                    // Names that do not match FILE_PATTERN, or whose note name is missing from
                    // NOTE_INDICES, produce no job and are skipped.
                    Matcher matcher = filePattern.pattern.matcher(name);
                    NoteMatch match = !matcher.matches() ? null : new NoteMatch(matcher, name);
                    SampleJob job;
                    if (match != null) {
                        String noteName = (String) ((MatchGroups) match.groups()).get(1);
                        String octave = (String) ((MatchGroups) match.groups()).get(2);
                        String layer = (String) ((MatchGroups) match.groups()).get(3);
                        // The note number is the note's index plus twelve per octave, counted from
                        // octave -1: index 9 with octave "4" gives 9 + (4 + 1) * 12 = 69.
                        int octaveBase = (Integer.parseInt(octave) + 1) * 12;
                        Integer noteIndex = (Integer) ((Map) noteIndices).get(noteName);
                        // Layer values up to 8 give a second argument of 0, and higher values give
                        // 1.
                        job = noteIndex != null ? new SampleJob(noteIndex.intValue() + octaveBase, Integer.parseInt(layer) <= 8 ? 0 : 1, name) : null;
                    } else {
                        job = null;
                    }
                    if (job != null) {
                        jobs.add(job);
                    }
                }
                List<SampleJob> sortedJobs = CollectionsKt.sortedWith(jobs, new NoteComparator(1));
                // Every load task receives this list and runs on pool threads, hence the
                // synchronized wrapper.
                List<PcmBlock> blocks = Collections.synchronizedList(new ArrayList());
                ExecutorService pool = Executors.newFixedThreadPool(4);
                for (SampleJob sortedJob : sortedJobs) {
                    pool.execute(new SampleLoadTask(assets, sortedJob, blocks, callback));
                }
                pool.shutdown();
                // Waits up to 60 seconds for the queued tasks; the summary then covers the blocks
                // present at that point.
                pool.awaitTermination(60L, TimeUnit.SECONDS);
                int size = blocks.size();
                String summary = "none";
                if (!blocks.isEmpty()) {
                    // minFrames and maxFrames are the shortest and longest samples arrays across
                    // all blocks.
                    Object minFrames = null;
                    boolean firstMin = true;
                    for (PcmBlock pcmBlock : blocks) {
                        if (firstMin) {
                            minFrames = Integer.valueOf(pcmBlock.samples.length);
                            firstMin = false;
                        } else {
                            Integer frames = Integer.valueOf(pcmBlock.samples.length);
                            if (((Comparable) minFrames).compareTo(frames) > 0) {
                                minFrames = frames;
                            }
                        }
                    }
                    Object maxFrames = null;
                    boolean firstMax = true;
                    for (PcmBlock pcmBlock : blocks) {
                        if (firstMax) {
                            maxFrames = Integer.valueOf(pcmBlock.samples.length);
                            firstMax = false;
                        } else {
                            Integer frames = Integer.valueOf(pcmBlock.samples.length);
                            if (((Comparable) maxFrames).compareTo(frames) < 0) {
                                maxFrames = frames;
                            }
                        }
                    }
                    // The rate is taken from the first block only.
                    int rate = ((PcmBlock) CollectionsKt.first(blocks)).sampleRate;
                    Iterator iterator = blocks.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The peak is the largest absolute sample over all blocks, e.g. samples {-9,
                    // 4} give 9; widening to int before abs keeps -32768 as 32768, and an empty
                    // array counts as 0.
                    short[] samples = ((PcmBlock) iterator.next()).samples;
                    Object peak = null;
                    if (samples.length != 0) {
                        peak = Integer.valueOf(Math.abs((int) samples[0]));
                        int k = 1;
                        int last = samples.length - 1;
                        if (1 <= last) {
                            while (true) {
                                Integer amplitude = Integer.valueOf(Math.abs((int) samples[k]));
                                if (((Comparable) peak).compareTo(amplitude) < 0) {
                                    peak = amplitude;
                                }
                                if (k == last) {
                                    break;
                                }
                                k++;
                            }
                        }
                    }
                    int maxPeak = peak != null ? ((Integer) peak).intValue() : 0;
                    while (iterator.hasNext()) {
                        short[] nextSamples = ((PcmBlock) iterator.next()).samples;
                        Object nextPeak = null;
                        if (nextSamples.length != 0) {
                            nextPeak = Integer.valueOf(Math.abs((int) nextSamples[0]));
                            int m = 1;
                            int nextLast = nextSamples.length - 1;
                            if (1 <= nextLast) {
                                while (true) {
                                    Integer nextAmplitude = Integer.valueOf(Math.abs((int) nextSamples[m]));
                                    if (((Comparable) nextPeak).compareTo(nextAmplitude) < 0) {
                                        nextPeak = nextAmplitude;
                                    }
                                    if (m == nextLast) {
                                        break;
                                    }
                                    m++;
                                }
                            }
                        }
                        int blockPeak = nextPeak != null ? ((Integer) nextPeak).intValue() : 0;
                        if (((Comparable) Integer.valueOf(maxPeak)).compareTo(Integer.valueOf(blockPeak)) < 0) {
                            maxPeak = blockPeak;
                        }
                    }
                    summary = "frames " + minFrames + " … " + maxFrames + ", rate " + rate + ", peak " + maxPeak;
                }
                Log.i("ShrutiPiano", "loaded " + size + " piano samples, " + summary);
                // Elapsed time runs from before the asset listing to this log call.
                Log.i("ShrutiPiano", "all decoded in " + (SystemClock.uptimeMillis() - uptimeMillis) + " ms");
                return;
            } catch (IOException | InterruptedException exception) {
                // IOException from the asset listing and InterruptedException from
                // awaitTermination are rethrown unchecked, since run cannot declare them.
                throw sneakyThrow(exception);
            }
        // Case 9 sends two Control Change messages through sendToAll, then invokes currentDevice
        // if it is set.
        case 9:
            MidiController midiController = (MidiController) target;
            // Under the MIDI standard, status byte -73 (0xB7) is Control Change on channel index
            // 7; these messages set controllers 104 and 106 to 0.
            midiController.sendToAll(new byte[]{-73, (byte) 104, 0});
            midiController.sendToAll(new byte[]{-73, (byte) 106, 0});
            CounterAction counterAction = midiController.currentDevice;
            if (counterAction != null) {
                counterAction.invoke();
                return;
            }
            return;
        // Case 10 sends the stored hover-exit event; the pending flag is cleared before the check,
        // so it is false even if the check throws.
        case 10:
            ComposeHostView hostView = (ComposeHostView) target;
            hostView.hoverExitPending = false;
            MotionEvent motionEvent = hostView.lastMotionEvent;
            int actionMasked = motionEvent.getActionMasked();
            // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event is rejected, not
            // dispatched.
            if (actionMasked != 10) {
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            }
            hostView.sendMotionEvent(motionEvent);
            return;
        // Case 11 lays out the view before checking for semantics changes, each inside its own
        // trace section closed in finally.
        case 11:
            LayoutRequester accessibilityDelegate = (LayoutRequester) target;
            Trace.beginSection("measureAndLayout");
            try {
                accessibilityDelegate.view.measureAndLayout(true);
            } finally {
                Trace.endSection();
            }
            Trace.beginSection("checkForSemanticsChanges");
            try {
                accessibilityDelegate.checkForSemanticsChanges();
            } finally {
                Trace.endSection();
            }
            // Cleared only after both steps succeed; an exception leaves semanticsCheckScheduled
            // true.
            accessibilityDelegate.semanticsCheckScheduled = false;
            return;
        // The default case folds the queued keyboard commands into at most one input restart and
        // one show or hide, then applies them.
        default:
            TextInputSession session = (TextInputSession) target;
            session.scheduledUpdate = null;
            ObjectList commands = session.commands;
            Boolean restartInput = null;
            Boolean keyboardVisible;
            int commandCount = commands.size;
            if (commandCount > 0) {
                Object[] content = commands.content;
                keyboardVisible = null;
                int index = 0;
                do {
                    // Ordinal 0 sets restartInput TRUE and visible, ordinal 1 sets restartInput
                    // FALSE and hidden, ordinals 2 and 3 set visibility to whether the action is
                    // ShowKeyboard, and other ordinals do nothing; later commands overwrite
                    // earlier values.
                    SoftKeyboardAction action = (SoftKeyboardAction) content[index];
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Show/hide requests are ignored once input has been stopped.
                            if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                                keyboardVisible = action == SoftKeyboardAction.ShowKeyboard;
                            }
                        } else {
                            // Example: ordinal 1 followed by ShowKeyboard leaves restartInput
                            // FALSE and the keyboard hidden because the later show is skipped,
                            // while a later ordinal 0 sets restartInput back to TRUE.
                            keyboardVisible = Boolean.FALSE;
                            restartInput = keyboardVisible;
                        }
                    } else {
                        keyboardVisible = Boolean.TRUE;
                        restartInput = keyboardVisible;
                    }
                    index++;
                } while (index < commandCount);
            } else {
                keyboardVisible = null;
            }
            // The queue is emptied before the calls below, so each command is applied at most
            // once.
            commands.clear();
            boolean shouldRestart = Intrinsics.areEqual(restartInput, Boolean.TRUE);
            NoteMatch inputMethod = session.inputMethod;
            // A TRUE restartInput restarts input before showing or hiding, a FALSE one restarts
            // after it, and null restarts nothing.
            if (shouldRestart) {
                ((InputMethodManager) ((Lazy) inputMethod.inputManager).getValue()).restartInput((View) inputMethod.view);
            }
            // null means no command changed visibility, so neither show nor hide is called.
            if (keyboardVisible != null) {
                if (keyboardVisible) {
                    ((SoftInputController) ((SoftInputController) inputMethod.controller).delegate).show();
                } else {
                    ((SoftInputController) ((SoftInputController) inputMethod.controller).delegate).hide();
                }
            }
            if (Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                ((InputMethodManager) ((Lazy) inputMethod.inputManager).getValue()).restartInput((View) inputMethod.view);
                return;
            }
            return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as is;
        // at the call site T is inferred as RuntimeException, which lets IOException and
        // InterruptedException leave run without a throws clause, and the return type lets callers
        // write throw so the branch ends for the compiler.
        throw (T) thrown;
    }
}
