/*
 * Drives MainActivity under Robolectric for end-to-end tests. The constructor registers fake piano
 * media and a pass-through decoder, turns MIDI off, then builds the activity. Screen actions go
 * through the ComposeHost at the root of the content view. Each action idles the main looper so
 * that recomposition and posted work settle before the next assertion. Engine state is read
 * statically through ServiceController.holder. run and await advance wall-clock time together with
 * the looper, because SoundOut makes audio writes really sleep.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.ViewGroup;

import app.audio.EngineState;
import app.audio.PolyphonicSynth;
import app.audio.ServiceController;
import app.audio.UiActions;

import com.rentevan.shrutibox.MainActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import platform.ComposeHost;

/** Starts MainActivity the way Android does and acts on its screen; close() quits and destroys it. */
public final class Harness implements AutoCloseable {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public Harness() {
        // Registered before setup() so the media exist by the time the activity's lifecycle runs.
        registerPianoTracks();
        // Set before the activity is built, so the value already applies during startup.
        ServiceController.midiEnabled = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() can leave work queued on the main looper; idling here runs it so the first dump
        // shows a settled screen.
        idle();
    }

    /**
     * The device's media extractor and AAC decoder for the piano samples: each asset's track is a 0.3 s tone as
     * 16-bit PCM, which the decoder hands on. An asset is known by its offset in the resource package.
     */
    private static void registerPianoTracks() {
        // Must be set before toDataSource is called below, so the keys registered here and the
        // keys looked up later are built the same way.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // 13230 samples at 44100 Hz is 0.3 s. At two bytes each that makes a 26460-byte buffer in
        // 16-bit little-endian order. The sine is 440 Hz at amplitude 4000.
        ByteBuffer pcm = ByteBuffer.allocate(13230 * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 13230; i++) {
            pcm.putShort((short) (4000 * Math.sin(2 * Math.PI * 440 * i / 44100)));
        }
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        try {
            for (String name : assets.list("piano")) {
                try (AssetFileDescriptor afd = assets.openFd("piano/" + name)) {
                    // Every asset gets the same PCM bytes under an AAC mono 44.1 kHz format. The
                    // decoder below copies input to output, so the app receives these raw samples.
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                            afd.getLength()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), pcm.array());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Input and output buffers of 4096 bytes each; the callback copies every input buffer
        // unchanged into its output buffer.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    }

    /** The app's saved settings, to fill before a Harness starts. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shruti", Context.MODE_PRIVATE);
    }

    public ComposeHost host() {
        // Assumes the composition root is the first child of android.R.id.content; any other view
        // there makes this cast throw.
        return (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public String dump() {
        // Idles first so a pending recomposition is reflected in the dump.
        idle();
        return host().dump();
    }

    public void click(String text) {
        host().click(text);
        idle();
    }

    /** The number of the first node whose dump line contains text. */
    public int node(String text) {
        for (String line : dump().split("\n")) {
            if (line.contains(text)) {
                // Takes the first whitespace-separated token of the trimmed line as the node
                // number, so a line like "  7 canvas \"Settings\"" gives 7.
                return Integer.parseInt(line.trim().split("\\s+")[0]);
            }
        }
        throw new IllegalArgumentException("no node " + text);
    }

    /** Taps the canvas labelled canvas at x, y. */
    public void tap(String canvas, float x, float y) {
        host().tap(node("canvas \"" + canvas + "\""), x, y);
        idle();
    }

    public static PolyphonicSynth synth() {
        // Throws ClassCastException if the holder holds anything other than an EngineState, and
        // NullPointerException if it holds null.
        return ((EngineState) ServiceController.holder.getValue()).engine;
    }

    /** The reeds whose gate is open. */
    public static List<Integer> sounding() {
        List<Integer> on = new ArrayList<>();
        // Checks reeds 0 to 12 in order, so the list is always ascending and can be compared with
        // sorted literals such as [0, 7, 12].
        for (int i = 0; i < 13; i++) {
            if (synth().voiceGate[i]) {
                on.add(i);
            }
        }
        return on;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for real time ms, so the engine, ear and playback loops move on. */
    public void run(long ms) {
        // Each pass sleeps 5 ms of real time and then moves the looper's clock by 5 ms, keeping
        // the fake clock roughly in step with the real threads. run(50) is about ten passes.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** Runs until condition holds, for at most ms; answers whether it held. */
    public boolean await(long ms, BooleanSupplier condition) {
        // The condition is tested before each 10 ms step and once more after the deadline, so a
        // condition that becomes true during the last step is still reported as true.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(10);
        }
        return condition.getAsBoolean();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Turns an interruption into an unchecked exception so the test fails instead of
            // continuing early.
            throw new IllegalStateException(e);
        }
    }

    /** Quit (notes off, engine stopped, service stopped), then the activity is destroyed. */
    @Override
    public void close() {
        // Skipped when the activity is already finishing, so the quit action is not issued twice.
        if (!activity.isFinishing()) {
            new UiActions(activity, 3).e();
        }
        // Runs whatever the quit posted before the lifecycle is torn down.
        idle();
        // Pause, stop and destroy follow the order Android uses when it closes an activity.
        controller.pause().stop().destroy();
    }
}
