/*
 * Drives the main activity's ear training through Robolectric: each test opens a Harness, clicks
 * labelled controls and polls the dumped screen text. The allowed helper grants the microphone and
 * installs a static ShadowAudioRecord source that synthesises a sine at the frequency held in hz.
 * A test steers what the app hears by assigning hz while the app keeps reading, and
 * clearMicrophone removes that source after every test. The sing-along test stores a two-note
 * range in preferences before the Harness starts, so the trainer finds it at launch.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.Harness;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

/** Ear training from MainActivity: the microphone permission, the tuner and the sing-along trainer. */
@RunWith(RobolectricTestRunner.class)
public class EarTest {
    /**
     * A one-element array because onRequestPermissionsResult takes a permission list; MIC[0] is
     * also the name the request must carry.
     */
    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};
    /** The microphone's pitch in Hz; 0 is silence. */
    private volatile double hz;

    /**
     * The source set by allowed is static shadow state, so it is cleared after each test;
     * otherwise a later test would hear an earlier test's tone.
     */
    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void microphonePermission() {
        // try-with-resources makes Harness.close run even when an assertion fails.
        try (Harness app = new Harness()) {
            assertTrue(app.dump().contains("\"Microphone: not allowed\""));
            app.click("Allow microphone");
            ShadowActivity.PermissionsRequest asked = shadowOf(app.activity).getLastRequestedPermission();
            // The request uses code 0 and the test answers with the same code. Result -1 is
            // PackageManager's denied value and leaves the label unchanged; 0 is granted.
            assertEquals(0, asked.requestCode);
            assertEquals(MIC[0], asked.requestedPermissions[0]);
            app.activity.onRequestPermissionsResult(0, MIC, new int[] {-1});
            assertTrue(app.dump().contains("\"Microphone: not allowed\""));
            app.activity.onRequestPermissionsResult(0, MIC, new int[] {0});
            String screen = app.dump();
            assertTrue(screen.contains("\"Microphone: allowed\""));
            assertFalse(screen.contains("Allow microphone"));
        }
    }

    @Test
    public void tunerShowsNote() {
        // The source starts at 220 Hz, which is A3, so the tuner's first reading must be A.
        try (Harness app = allowed(220)) {
            app.click("Listen");
            assertTrue(app.await(3000, () -> app.dump().contains("\"Heard A\"")));
            EarPlayer ear = app.activity.recordingController;
            assertTrue(ear.running);
            // 233 Hz lies next to A#3 (about 233.08 Hz), so the reading moves to A#.
            hz = 233;
            assertTrue(app.await(3000, () -> app.dump().contains("\"Heard A#\"")));
            app.click("Stop listening");
            // run(50) lets the stop take effect before the flags are read. running false and a
            // level of exactly 0.0 show the ear fully released.
            app.run(50);
            assertFalse(ear.running);
            assertEquals(0.0, ear.level, 0);
        }
    }

    @Test
    public void singAlongTrainer() {
        // The range is 57..59 in MIDI numbers. Round 1 plays 57 (A3, 220 Hz, reed 57 mod 12 = 9,
        // shown as Dha) and round 2 plays 59 (B3, 246.94 Hz, reed 11, Ni).
        Harness.prefs().edit().putInt("rangeLow", 57).putInt("rangeHigh", 59).commit();
        // allowed(0) starts silent, so nothing is heard before the first SING phase.
        try (Harness app = allowed(0)) {
            EarPlayer ear = app.activity.recordingController;
            app.click("Start training");
            String screen = app.dump();
            assertTrue(screen.contains("\"PLAY 1/2\"") && screen.contains("\"Target Dha\"")
                    && screen.contains("Stop training"));
            // During PLAY the target reed sounds. Once SING begins it falls silent and the ear
            // starts, shown by the Stop listening label.
            assertEquals(List.of(9), Harness.sounding());
            assertTrue(until(app, "SING 1/2"));
            assertEquals(List.of(), Harness.sounding());
            assertTrue(app.dump().contains("Stop listening"));
            // Singing exactly 220 Hz against the 220 Hz target is shown as +0 cents and lets the
            // round go on to PLAY 2/2.
            hz = 220;
            assertTrue(until(app, "\"+0 cents\""));
            assertTrue(until(app, "PLAY 2/2"));
            assertEquals(List.of(11), Harness.sounding());
            assertTrue(app.dump().contains("\"Target Ni\""));
            // 246.94 Hz matches note 59, so round 2 ends in DONE. After that the ear is off and
            // its button reads Listen again.
            hz = 246.94;
            assertTrue(until(app, "SING 2/2"));
            assertTrue(until(app, "DONE"));
            assertTrue(app.dump().contains("\"Listen\""));
            app.run(50);
            assertFalse(ear.running);
            app.click("Stop training");
            assertTrue(app.dump().contains("\"Ready\""));
            // Stopped while it listens: the reeds and the ear stop.
            app.click("Start training");
            assertTrue(until(app, "SING 1/2"));
            app.click("Stop training");
            // run(50) gives the stop time to reach the ear before running is checked.
            app.run(50);
            assertTrue(app.dump().contains("\"Ready\""));
            assertEquals(List.of(), Harness.sounding());
            assertFalse(ear.running);
        }
    }

    /** Runs the app (it counts real time) until the screen shows text, for at most 6 s. */
    private static boolean until(Harness app, String text) {
        // Polls app.host().dump() on every check, so each poll sees the screen as it is now.
        return app.await(6000, () -> app.host().dump().contains(text));
    }

    /** MainActivity with the microphone allowed and fed hz. */
    private Harness allowed(double start) {
        // hz is set before the source is installed, so the very first samples are already at the
        // start pitch.
        hz = start;
        // The grant goes to the application before the Harness is built, so the activity has the
        // permission from launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        // The phase lives in a one-element array and carries over between reads, so a change of hz
        // bends the wave without a jump. At 220 Hz each sample adds 2π·220/48000 ≈ 0.0288 rad,
        // about 218 samples per cycle.
        double[] phase = new double[1];
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInFloatArray(float[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    phase[0] += 2 * Math.PI * hz / 48000;
                    // An amplitude of 0.5 keeps every sample inside the usual float PCM range of
                    // −1..1.
                    data[offset + i] = (float) (0.5 * Math.sin(phase[0]));
                }
                // The whole request is always filled and reported, so no read ever comes back
                // short.
                return size;
            }
        });
        return new Harness();
    }
}
