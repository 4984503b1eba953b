/*
 * Checks the rules beneath the screen. Stored preferences out of range come up bounded at start,
 * and an octave step moves the controller's note shift only by the change. Numbered StateSetters
 * on PreferenceState write the range and orientation, and a recreated activity shows what the
 * still-running engine sounds. The first and last tests run the whole app through Harness; the
 * middle two build the objects directly with fresh state holders.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.Harness;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.ComposeHost;

/** The rules the screen rests on: bounds of stored and stepped values, the controller's octave, a recreated screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    @Test
    public void storedValuesAreBoundedAndOctaveStopsAtFour() {
        // Out-of-range stored values come up bounded: key 14 as 11, octave 7 as 4, and level 99 as
        // full gain, shown as 0 dB.
        Harness.prefs().edit().putInt("key", 14).putInt("octave", 7).putInt("level3", 99).commit();
        try (Harness h = new Harness()) {
            assertEquals(11, Harness.synth().transpose);
            assertEquals(4, Harness.synth().octave);
            assertEquals(1.0, Harness.synth().voiceVelocity[3], 0);
            assertTrue(h.dump().contains("\"ga 0 dB\""));
            // At the top octave, Oct + changes nothing, and the stored 7 is not rewritten.
            h.click("Oct +");
            assertEquals(4, Harness.synth().octave);
            assertEquals(7, Harness.prefs().getInt("octave", 0));
            assertTrue(h.dump().contains("\"Octave +4\""));
        }
    }

    @Test
    public void octaveMovesControllerShiftByTheChangeOnly() {
        PolyphonicSynth synth = new PolyphonicSynth();
        z.a0_2 octave = z.d_2.F(0);
        z.a0_2 shift = z.d_2.F(1);
        List<Object> saved = new ArrayList<>();
        OctaveLambda step = new OctaveLambda(new MidiController(RuntimeEnvironment.getApplication()), octave, synth,
                (r1.c_2) saved::add, shift);
        // With the shift built from 1, the move from octave 0 to −2 leaves it at 1 − 2 = −1, not
        // at −2, and saves −2.
        step.invoke(-2);
        // The step to −3 is refused: the octave, the shift and the saved list keep the results of
        // −2.
        step.invoke(-3);
        assertEquals(-2, synth.octave);
        assertEquals(-1, shift.g());
        assertEquals(List.of(-2), saved);
    }

    @Test
    public void rangeAndLandscapeSetters() {
        PreferenceState prefs = new PreferenceState(Harness.prefs());
        new StateSetter(prefs, 8).l(70);
        assertEquals(60, prefs.rangeLow.g());
        new StateSetter(prefs, 9).l(40);
        assertEquals(60, prefs.rangeHigh.g());
        // Setter 10 with 1 sets landscape and with 2 clears it.
        new StateSetter(prefs, 10).l(1);
        assertEquals(true, prefs.landscape.getValue());
        new StateSetter(prefs, 10).l(2);
        assertEquals(false, prefs.landscape.getValue());
    }

    @Test
    public void recreatedScreenShowsReedsStillSounding() {
        try (Harness h = new Harness()) {
            h.tap("Keyboard", 220, 130);
            h.controller.recreate();
            h.idle();
            // The recreated activity has a new content view, so its host is looked up again as the
            // view's first child.
            ComposeHost host = (ComposeHost) ((ViewGroup) h.controller.get().findViewById(android.R.id.content)).getChildAt(0);
            // The reed tapped before recreation still has its gate open, and the new screen shows
            // it as on.
            assertTrue(host.dump().contains("\"Ga 0 dB\" on"));
            assertTrue(Harness.synth().voiceGate[4]);
        }
    }
}
