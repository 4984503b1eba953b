/*
 * Starts the app and waits for the piano samples to load, then checks what reached the mixer's
 * cache. It also checks that switching instruments in Settings moves the sound between piano and
 * reeds, judged by SoundOut.peak. The second test checks the sample file name pattern and the note
 * table in SampleDecoder without starting the app.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;

import app.Harness;
import app.SoundOut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The piano samples: loaded at start into the mixer's cache, and their file names. */
@RunWith(RobolectricTestRunner.class)
public class PianoTest {
    @Test
    public void pianoPlaysTheLoadedSamples() {
        try (Harness h = new Harness()) {
            String[] loaded = {null};
            // Each poll rescans every line under the piano tag and keeps the last one that starts
            // with loaded, for up to 30 s.
            assertTrue(h.await(30000, () -> {
                ShadowLog.getLogsForTag("ShrutiPiano").forEach(item -> loaded[0] = item.msg.startsWith("loaded ") ? item.msg : loaded[0]);
                return loaded[0] != null;
            }));
            // Thirty samples match MIDI 21 to 108 in steps of 3: (108 − 21)/3 + 1 = 30. 13230
            // frames at 44100 Hz is 0.3 s. The message itself is the failure text.
            assertTrue(loaded[0], loaded[0].startsWith("loaded 30 piano samples, frames 13230"));
            VoiceMixer mixer = Harness.synth().effects;
            Map cache = (Map) mixer.cache;
            for (int midi = 21; midi <= 108; midi += 3) {
                // The cache maps a MIDI number to an array of blocks, and the first block's
                // startIndex equals that number.
                PcmBlock block = ((PcmBlock[]) cache.get(midi))[0];
                assertEquals(midi, block.startIndex);
                assertEquals(44100, block.sampleRate);
            }

            h.tap("Settings", 24, 24);
            h.click("Piano");
            h.click("Done");
            // Choosing Piano sets playing to 1, and a keyboard tap adds a voice with id 1004. Its
            // sound must reach the output within 2 s.
            assertEquals(1, Harness.synth().playing);
            h.tap("Keyboard", 220, 130);
            assertEquals(1004, ((Voice) mixer.voices.get(0)).id);
            assertTrue(h.await(2000, () -> SoundOut.peak > 0.01));

            h.tap("Settings", 24, 24);
            h.click("Reeds");
            h.click("Done");
            // Back on Reeds, the piano voice is marked releasing rather than removed, and the
            // output decays below 1e-4.
            assertEquals(0, Harness.synth().playing);
            assertTrue(((Voice) mixer.voices.get(0)).releasing);
            assertTrue(h.await(2000, () -> SoundOut.peak < 1e-4));
        }
    }

    @Test
    public void fileNamesGiveNoteOctaveAndLayer() {
        // The groups are note name, one-digit octave and layer: Fs3v12 gives Fs (index 6), octave
        // 3 and layer 12.
        Matcher m = SampleDecoder.FILE_PATTERN.pattern.matcher("Fs3v12.m4a");
        assertTrue(m.matches());
        assertEquals(6, ((Map) SampleDecoder.NOTE_INDICES).get(m.group(1)));
        assertEquals("3", m.group(2));
        assertEquals("12", m.group(3));
        // The table has twelve note names and no Db.
        assertEquals(12, ((Map) SampleDecoder.NOTE_INDICES).size());
        assertEquals(null, ((Map) SampleDecoder.NOTE_INDICES).get("Db"));
        // Rejected: a flat, a missing layer, a two-digit octave, another extension and a
        // lower-case note.
        for (String name : new String[] {"Db4v8.m4a", "C4.m4a", "C10v8.m4a", "C4v8.wav", "c4v8.m4a"}) {
            assertFalse(name, SampleDecoder.FILE_PATTERN.pattern.matcher(name).matches());
        }
    }
}
