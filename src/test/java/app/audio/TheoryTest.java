/*
 * Checks MusicTheory's note arithmetic and NoteLineParser.parseLine, which turns a line of sargam
 * syllables into semitone offsets counted from the line's first Sa. The boolean argument changes
 * how ambiguous steps are placed, as the cases for a descending line and for an exact tritone
 * show.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

/** Rules of the note names and the sargam line parser. */
public class TheoryTest {
    @Test
    public void midiNoteKeyAndOctave() {
        // midiNote(2, 1) is expected to be 62, and midiNote(-3, -9) is expected to be 24.
        assertEquals(62, MusicTheory.midiNote(2, 1));
        assertEquals(48, MusicTheory.midiNote(-3, -9) + 24);
        // For key 0, note 47 is expected to be in octave -1, and note 108 is expected to have no
        // octave (null).
        assertEquals(Integer.valueOf(-1), MusicTheory.octaveOf(0, 47));
        assertNull(MusicTheory.octaveOf(0, 108));
        // stepFrom is expected to give 12 for note 60 from key 0 and octave 0, and null for note
        // 61.
        assertEquals(Integer.valueOf(12), MusicTheory.stepFrom(0, 0, 60));
        assertNull(MusicTheory.stepFrom(0, 0, 61));
        assertEquals("D", MusicTheory.noteName(0, 2));
    }

    @Test
    public void lineShiftsToItsFirstSa() {
        // Ni comes before the first Sa, so it is dropped, and Sa and Re become 0 and 2.
        assertEquals(List.of(0, 2), NoteLineParser.parseLine("Ni Sa Re", true));
        // A Sa' after Ni continues upward to 12 rather than wrapping back to 0.
        assertEquals(List.of(0, 2, 4, 5, 7, 9, 11, 12), NoteLineParser.parseLine("Sa Re Ga ma Pa Dha Ni Sa'", true));
        // With false, the same scale read backwards starts at 12 and descends to 0.
        assertEquals(List.of(12, 11, 9, 7, 5, 4, 2, 0), NoteLineParser.parseLine("Sa' Ni Dha Pa ma Ga Re Sa", false));
        // Without a Sa the first Sa' lands on 12; an exact tritone goes up only when asked.
        assertEquals(List.of(2, 4, 6, 9, 11, 12), NoteLineParser.parseLine("Ni Re Ga Ma Dha Ni Sa'", true));
        assertEquals(List.of(0, 6), NoteLineParser.parseLine("Sa Ma", true));
        assertEquals(List.of(0), NoteLineParser.parseLine("Sa Ma", false));
    }

    @Test
    public void emptyAndUnknownLines() {
        // Spaces and commas act only as separators, so this line yields an empty list.
        assertEquals(List.of(), NoteLineParser.parseLine(" , ", true));
        // An unknown syllable such as Xa throws an exception instead of being skipped.
        assertThrows(IllegalStateException.class, () -> NoteLineParser.parseLine("Sa Xa", true));
    }
}
