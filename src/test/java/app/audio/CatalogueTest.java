/*
 * Clicks through MainActivity's catalogue screen via Harness and checks the synth's open gates,
 * the saved preferences and the dump text. chordLoop and customPresets open a second Harness
 * inside the same test to check what is read back from SharedPreferences on a fresh start.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.Harness;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The drone catalogue, raga lines and pluck; the chord loop; custom presets: from MainActivity's screen. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    @Test
    public void catalogueLinesAndPluck() {
        try (Harness h = new Harness()) {
            String dump = h.dump();
            for (String word : new String[] {"DRONES", "RAGAS", "CHORDS", "CUSTOM", "Pa tuning"}) {
                // Labels appear quoted in the dump, so matching with the quotes finds the exact
                // label rather than part of a longer text.
                assertTrue(word, dump.contains("\"" + word + "\""));
            }
            h.click("ma tuning");
            // ma tuning opens reeds 0, 5 and 12. It is not a raga, so the Play lines control is
            // absent.
            assertEquals(List.of(0, 5, 12), Harness.sounding());
            assertFalse(h.dump().contains("Play lines"));
            h.click("RAGAS");
            // The tab choice is saved immediately, and RAGAS is stored as index 1.
            assertEquals(1, Harness.prefs().getInt("tab", 0));
            h.click("Bhoopali");
            assertEquals(List.of(0, 7, 12), Harness.sounding());
            h.click("Play lines");
            // Records each distinct gate set in turn, starting from the one just after Play lines.
            // The await ends after three entries or 2.5 s.
            List<List<Integer>> seen = new ArrayList<>(List.of(Harness.sounding()));
            h.await(2500, () -> {
                if (!Harness.sounding().equals(seen.get(seen.size() - 1))) {
                    seen.add(Harness.sounding());
                }
                return seen.size() >= 3;
            });
            // The lines play one reed at a time: 0, then 2, then 4.
            assertEquals(List.of(List.of(0), List.of(2), List.of(4)), seen);
            h.click("Stop lines");
            // Stopping the lines restores Bhoopali's drone reeds.
            assertEquals(List.of(0, 7, 12), Harness.sounding());
            h.click("Pluck");
            // Pluck starts with reed 0 alone, and within a second reed 7 sounds alone.
            assertEquals(List.of(0), Harness.sounding());
            assertTrue(h.await(1000, () -> Harness.sounding().equals(List.of(7))));
            // A second Pluck click returns to the full drone.
            h.click("Pluck");
            assertEquals(List.of(0, 7, 12), Harness.sounding());
            // A chord that keeps its notes unsorted (7, 11, 2) plucks too.
            h.click("CHORDS");
            // The first plucked reed is 7, the chord's first listed note, not its lowest note 2.
            h.click("Major on Pa");
            h.click("Pluck");
            assertEquals(List.of(7), Harness.sounding());
        }
    }

    @Test
    public void chordLoop() {
        // Two custom presets and a loop order over both are saved before the Harness starts, so
        // the activity reads them as it is created.
        Harness.prefs().edit().putString("custom", "[{\"name\":\"One\",\"valves\":[0,4,7]},{\"name\":\"Two\",\"valves\":[5,9,12]}]")
                .putString("seqOrder", "0,1").commit();
        PolyphonicSynth s;
        try (Harness h = new Harness()) {
            // The synth is kept so its envelope can be read after later clicks.
            s = Harness.synth();
            assertTrue(h.dump().contains("\"30 bpm\""));
            h.click("bpm +");
            // One bpm + click raises 30 to 35 and saves it at once.
            assertTrue(h.dump().contains("\"35 bpm\""));
            assertEquals(35, Harness.prefs().getInt("bpm", 0));
            h.click("Play chords");
            assertEquals(List.of(0, 4, 7), Harness.sounding());
            // Starting the loop logs the display text under the ShrutiMidi tag.
            assertTrue(ShadowLog.getLogsForTag("ShrutiMidi").stream().anyMatch(l -> l.msg.equals("display: Chord / 1 / 2")));
            h.run(50);
            // The attack follows the crossfade length: 1.5 s at first, 2.0 s after one fade + step
            // of 0.5, and 0 once crossfade is off. The 50 ms runs give the engine time to apply
            // each change.
            assertEquals(1.5, s.adsrAttack, 1e-6);
            // At 35 bpm the loop reaches the second preset, reeds 5, 9 and 12, within 2.5 s.
            assertTrue(h.await(2500, () -> Harness.sounding().equals(List.of(5, 9, 12))));
            h.click("fade +");
            h.run(50);
            assertEquals(2.0f, Harness.prefs().getFloat("xfadeS", 0), 1e-6);
            assertEquals(2.0, s.adsrAttack, 1e-6);
            h.click("Crossfade");
            h.run(50);
            assertFalse(Harness.prefs().getBoolean("xfade", true));
            assertEquals(0.0, s.adsrAttack, 1e-6);
            h.click("Stop chords");
            // Stop chords closes every gate at once, and 2.5 s later the loop has reopened none.
            assertEquals(List.of(), Harness.sounding());
            h.run(2500);
            assertEquals(List.of(), Harness.sounding());
            assertTrue(h.dump().contains("\"Play chords\""));
            h.click("Edit order");
            h.click("CUSTOM");
            h.click("One");
            // In order-edit mode a click on a preset already in the order removes it ("0,1"
            // becomes "1"), and a second click appends it at the end ("1,0").
            assertEquals("1", Harness.prefs().getString("seqOrder", null));
            h.click("One");
            assertEquals("1,0", Harness.prefs().getString("seqOrder", null));
        }
        try (Harness h = new Harness()) {
            // The new Harness reads "1,0" back and shows it one-based as 2 1.
            assertTrue(h.dump().contains("\"Order: 2 1\""));
        }
    }

    @Test
    public void customPresets() {
        SharedPreferences prefs = Harness.prefs();
        try (Harness h = new Harness()) {
            h.click("ma tuning");
            h.click("Add preset");
            // The first added preset is named Custom 1 and takes the current reeds 0, 5 and 12.
            // Adding switches to the CUSTOM tab, stored as 3.
            assertEquals("[{\"name\":\"Custom 1\",\"valves\":[0,5,12]}]", prefs.getString("custom", null));
            assertEquals(3, prefs.getInt("tab", 0));
            assertTrue(h.dump().contains("\"Custom 1\""));
            rename(h, "Mine", "Rename");
            assertEquals("[{\"name\":\"Mine\",\"valves\":[0,5,12]}]", prefs.getString("custom", null));
            // Confirming the rename closes the editor, so its name field leaves the dump.
            assertFalse(h.dump().contains("Preset name"));
            h.click("Edit Mine");
            // An empty name confirmed from the field's Done leaves the saved name as it was.
            rename(h, "", "Preset name");
            assertEquals("[{\"name\":\"Mine\",\"valves\":[0,5,12]}]", prefs.getString("custom", null));
        }
        try (Harness h = new Harness()) {
            // After a restart the renamed preset is a button on the CUSTOM tab.
            assertTrue(h.dump().contains("button \"Mine\""));
            h.click("Edit Mine");
            h.click("Remove preset");
            // Remove asks for confirmation before anything is deleted.
            assertTrue(h.dump().contains("\"Remove Mine?\""));
            h.click("Yes, remove");
            // Removing the last preset saves an empty array, not a missing key.
            assertEquals("[]", prefs.getString("custom", null));
            assertFalse(h.dump().contains("\"Mine\""));
        }
    }

    /** Types name into the editor's field, then confirms with the button or the keyboard's Done (the field). */
    private static void rename(Harness h, String name, String confirm) {
        h.host().type(h.node("field \"Preset name\""), name);
        h.idle();
        h.click(confirm);
    }
}
