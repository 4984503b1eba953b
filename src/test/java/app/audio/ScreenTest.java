/*
 * Drives MainActivity with Harness taps and clicks on labelled controls. It checks three places:
 * the shared PolyphonicSynth and engine state, the saved SharedPreferences and the text dump of
 * the screen. Several tests seed preferences before the Harness starts and then find them restored
 * into the synth. Keyboard taps use fixed points inside the 680x220 keyboard canvas; 220,130 is
 * the centre of white key 2, reed 4 (Ga), which is why many checks read voiceGate[4].
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.Harness;
import app.SoundOut;

import com.rentevan.shrutibox.ShrutiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen from MainActivity: start, leaving, the reeds, their levels, key and octave, settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * The minus is U+2212, as the screen shows it.
     */
    private static final String MINUS_12 = "\u221212 dB";

    @Test
    public void startRestoresSettingsAndShowsPanels() {
        // Level index 1 is −12 dB: 10^(−12/20) ≈ 0.25119, the gain checked below.
        Harness.prefs().edit().putInt("key", 2).putInt("octave", 1).putInt("level4", 1).putInt("instrument", 1)
                .putInt("tab", 2).commit();
        try (Harness h = new Harness()) {
            PolyphonicSynth s = Harness.synth();
            assertEquals(2, s.transpose);
            assertEquals(1, s.octave);
            assertEquals(1, s.playing);
            assertEquals(0.25119, s.voiceVelocity[4], 1e-5);
            // The reed engine runs on a thread named shruti-reeds, which is alive once the app has
            // started.
            assertEquals("shruti-reeds", ((EngineState) ServiceController.holder.getValue()).worker.getName());
            assertTrue(((EngineState) ServiceController.holder.getValue()).worker.isAlive());
            Intent service = shadowOf(h.activity).getNextStartedService();
            // The intent the activity started is run through Robolectric to check that the service
            // enters the foreground with notification id 1.
            ShrutiService started = Robolectric.buildService(ShrutiService.class, service).create().startCommand(0, 1).get();
            assertEquals(1, shadowOf(started).getLastForegroundNotificationId());
            String dump = h.dump();
            for (String shown : new String[] {"canvas \"Keyboard\" 680x220 [tap]", "\"Ga " + MINUS_12 + "\" off",
                "\"Sa' 0 dB\"", "\"D\" on", "\"B\" off", "\"Oct -\"", "\"Octave +1\"", "\"Sa = D4\"", "\"Oct +\"",
                "canvas \"Settings\" 48x48 [tap]", "\"\u2715\"", "\"CHORDS\" on", "\"Start training\""}) {
                assertTrue(shown, dump.contains(shown));
            }
        }
    }

    @Test
    public void quitBackHideAndLeaving() {
        // The engine is taken before the Harness, so its worker thread and flags can be checked
        // after quit.
        EngineState engine = ((EngineState) ServiceController.holder.getValue());
        try (Harness h = new Harness()) {
            Thread worker = engine.worker;
            h.tap("Keyboard", 220, 130);
            // ✕ quits: the activity finishes, the reed closes, the engine stops, its thread ends
            // and the service is stopped.
            h.click("\u2715");
            assertTrue(h.activity.isFinishing());
            assertFalse(Harness.synth().voiceGate[4]);
            assertFalse(engine.playing);
            assertFalse(worker.isAlive());
            assertEquals(ShrutiService.class.getName(), shadowOf(h.activity).getNextStoppedService().getComponent().getClassName());
        }
        try (Harness h = new Harness()) {
            h.tap("Settings", 24, 24);
            // Hide sends the task to the back without finishing the activity; a back press then
            // finishes it.
            h.tap("Hide", 24, 24);
            assertTrue(shadowOf(h.activity).isTaskMovedToBack());
            assertFalse(h.activity.isFinishing());
            h.activity.onBackPressed();
            assertTrue(h.activity.isFinishing());
            // The recording controller is started directly and stopped by the activity's pause
            // then stop.
            h.activity.recordingController.setPlaying(true);
            h.controller.pause().stop();
            assertFalse(h.activity.recordingController.running);
        }
    }

    @Test
    public void downloadPageOrNoBrowser() {
        try (Harness h = new Harness()) {
            h.tap("Settings", 24, 24);
            h.click("Download");
            Intent view = shadowOf(h.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://downloads.example/releases/latest", view.getDataString());
            // With checkActivities on, an intent that no activity handles fails to start, and the
            // app reports that as a toast.
            shadowOf(h.activity.getApplication()).checkActivities(true);
            h.click("Download");
            assertEquals("No browser", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void screenStaysOnWhileSoundingAndPianoSilencesReeds() {
        try (Harness h = new Harness()) {
            h.tap("Keyboard", 220, 130);
            // A window flag tested with mask 128 is on while a reed sounds and off once the second
            // tap closes it. Choosing Piano later silences the reeds and clears the flag as well.
            assertTrue((h.activity.getWindow().getAttributes().flags & 128) != 0);
            h.tap("Keyboard", 220, 130);
            assertEquals(0, h.activity.getWindow().getAttributes().flags & 128);
            h.tap("Keyboard", 220, 130);
            h.tap("Settings", 24, 24);
            h.click("Piano");
            h.click("Done");
            assertEquals(1, Harness.synth().playing);
            assertFalse(Harness.synth().voiceGate[4]);
            // The instrument is stored as 1 for Piano.
            assertEquals(1, Harness.prefs().getInt("instrument", 0));
            assertEquals(0, h.activity.getWindow().getAttributes().flags & 128);
        }
    }

    @Test
    public void tapSoundsAndSilencesReed() {
        try (Harness h = new Harness()) {
            // White key 2 (Ga) at its centre; the host renders it into the track.
            h.tap("Keyboard", 220, 130);
            assertTrue(Harness.synth().voiceGate[4]);
            assertTrue(h.dump().contains("\"Ga 0 dB\" on"));
            // The peak rises within 2 s, and after the second tap it falls below 1e-4 within 3 s.
            assertTrue(h.await(2000, () -> SoundOut.peak > 0.01));
            h.tap("Keyboard", 220, 130);
            assertFalse(Harness.synth().voiceGate[4]);
            assertTrue(h.await(3000, () -> SoundOut.peak < 1e-4));
            // Where white key 0 and black key re overlap, the black key wins; the gap between keys hits nothing.
            h.tap("Keyboard", 90, 100);
            h.tap("Keyboard", 100, 180);
            assertEquals(1, Harness.sounding().size());
            assertTrue(Harness.synth().voiceGate[1]);
            // White keys start level with the black keys, 20 units from the top.
            h.tap("Keyboard", 60, 40);
            assertTrue(Harness.synth().voiceGate[0]);
        }
    }

    @Test
    public void reedLevelsStepSaveRestoreAndAllOff() {
        SharedPreferences prefs = Harness.prefs();
        try (Harness h = new Harness()) {
            // Clicking the level label steps it 0 dB → −12 → −24 → 0. The stored index goes 1, 2,
            // 0, with gains 0.25119, 0.063096 (10^(−24/20)) and 1.0.
            double[] gains = {0.25119, 0.063096, 1.0};
            String[] shown = {"Ga 0 dB", "Ga " + MINUS_12, "Ga \u221224 dB"};
            for (int step = 0; step < 3; step++) {
                h.click(shown[step]);
                assertEquals((step + 1) % 3, prefs.getInt("level4", -1));
                assertEquals(gains[step], Harness.synth().voiceVelocity[4], 1e-5);
            }
            // The level is set back to −12 dB, then two sounding keys are cleared by All off.
            h.click("Ga 0 dB");
            h.tap("Keyboard", 220, 130);
            h.tap("Keyboard", 460, 130);
            h.click("All off");
            assertEquals(0, Harness.sounding().size());
        }
        // The synth is set to full gain by hand between the runs. The next start reads level4 = 1
        // from preferences and restores 0.25119.
        Harness.synth().setVoiceVelocity(1.0, 4);
        try (Harness h = new Harness()) {
            assertEquals(0.25119, Harness.synth().voiceVelocity[4], 1e-5);
            assertTrue(h.dump().contains("\"Ga " + MINUS_12 + "\""));
        }
    }

    @Test
    public void keyAndOctave() {
        try (Harness h = new Harness()) {
            // Key D is transpose 2 and Oct + gives octave 1, which together are shown as Sa = D4.
            h.click("D");
            assertEquals(2, Harness.synth().transpose);
            assertEquals(2, Harness.prefs().getInt("key", 0));
            h.click("Oct +");
            assertEquals(1, Harness.synth().octave);
            assertEquals(1, Harness.prefs().getInt("octave", 0));
            assertTrue(h.dump().contains("\"Sa = D4\""));
        }
    }

    @Test
    public void settingsShowPanelsOrientationAndSave() {
        try (Harness h = new Harness()) {
            h.tap("Settings", 24, 24);
            // Turning Notes off saves showNotes as false and removes the level labels.
            h.click("Notes");
            h.click("Done");
            assertFalse(Harness.prefs().getBoolean("showNotes", true));
            assertFalse(h.dump().contains("Sa 0 dB"));
            h.tap("Settings", 24, 24);
            h.click("Landscape");
            h.click("Palette 2");
            h.click("Velocity +12");
            h.click("Done");
            // Landscape requests orientation 6. Palette 2 is saved as 1 and Velocity +12 as 11.
            assertEquals(6, h.activity.getRequestedOrientation());
            assertTrue(Harness.prefs().getBoolean("landscape", false));
            assertEquals(1, Harness.prefs().getInt("palette", 0));
            assertEquals(11, Harness.prefs().getInt("kbVelocity", 0));
        }
    }
}
