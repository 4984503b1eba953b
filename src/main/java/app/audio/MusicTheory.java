/*
 * Maps between a key 0..11, an octave -2..4 and MIDI note numbers around a base of 48 + key. It
 * also holds name tables for twelve pitch classes and thirteen scale steps, plus interval and
 * chord tables keyed by semitone offsets. midiNote builds a note from a key and an octave, while
 * octaveOf and stepFrom go the other way and return null outside their ranges.
 */
package app.audio;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class MusicTheory {
    public static final List chromaticNames = CollectionsKt.listOf(new String[]{"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"});
    public static final List solfegeNames = CollectionsKt.listOf(new String[]{"Sa", "re", "Re", "ga", "Ga", "ma", "Ma", "Pa", "dha", "Dha", "ni", "Ni", "Sa'"});
    public static final Object intervals = MapsKt.mapOf(new Pair[]{new Pair(CollectionsKt.listOf(new Integer[]{0, 7}), "Perfect fifth"), new Pair(CollectionsKt.listOf(new Integer[]{0, 5}), "Perfect fourth"), new Pair(CollectionsKt.listOf(new Integer[]{0, 12}), "Octave"), new Pair(CollectionsKt.listOf(new Integer[]{0, 4}), "Major third"), new Pair(CollectionsKt.listOf(new Integer[]{0, 3}), "Minor third"), new Pair(CollectionsKt.listOf(new Integer[]{0, 7, 12}), "Sa Pa Sa'"), new Pair(CollectionsKt.listOf(new Integer[]{0, 5, 12}), "Sa ma Sa'")});
    /**
     * 21..108 is the 88-note piano range in MIDI numbers.
     */
    public static final IntRange midiRange = new IntRange(21, 108);
    /**
     * Each entry pairs a set of semitone offsets above a root with a name suffix. Only the major
     * and minor suffixes begin with a space.
     */
    public static final List chords = CollectionsKt.listOf(new Pair[]{new Pair(SetsKt.setOf(new Integer[]{0, 4, 7}), " major"), new Pair(SetsKt.setOf(new Integer[]{0, 3, 7}), " minor"), new Pair(SetsKt.setOf(new Integer[]{0, 5, 7}), "sus4"), new Pair(SetsKt.setOf(new Integer[]{0, 2, 7}), "sus2"), new Pair(SetsKt.setOf(new Integer[]{0, 4, 7, 11}), "maj7"), new Pair(SetsKt.setOf(new Integer[]{0, 3, 7, 10}), "m7"), new Pair(SetsKt.setOf(new Integer[]{0, 4, 7, 10}), "7")});

    public static List getChromaticNames() {
        return chromaticNames;
    }

    // Octave of a MIDI note relative to the key's base note (48 + key), or null outside -2..4.
    public static Integer octaveOf(int key, int note) {
        int s = RangesKt.coerceIn(key, 0, 11);
        // floorDiv rounds toward minus infinity. Key 0 with note 40 gives -8 / 12 = -1, where
        // plain division would give 0, and key 2 with note 62 gives 12 / 12 = 1.
        int floorDiv = Math.floorDiv((note - 48) - s, 12);
        Integer valueOf = Integer.valueOf(floorDiv);
        // Only results from -2 to 4 pass, the same octave range that midiNote clamps to.
        if (-2 > floorDiv || floorDiv >= 5) {
            return null;
        }
        return valueOf;
    }

    /**
     * octaveOf(key, midiNote(key, o)) returns o for any key 0..11 and any o in -2..4.
     */
    public static int midiNote(int key, int octave) {
        // Example: key 2 and octave 1 give 12 + 2 + 48 = 62. Arguments outside 0..11 and -2..4 go
        // are clamped first.
        return RangesKt.coerceIn(octave, -2, 4) * 12 + RangesKt.coerceIn(key, 0, 11) + 48;
    }

    public static Integer stepFrom(int key, int octave, int note) {
        int midiNote = note - midiNote(key, octave);
        Integer valueOf = Integer.valueOf(midiNote);
        // Offsets 0..12 cover one octave including both ends. Key 0, octave 0 and note 60 give 12,
        // while note 61 gives null.
        if (midiNote < 0 || midiNote >= 13) {
            return null;
        }
        return valueOf;
    }

    public static String noteName(int key, int offset) {
        // Wraps past B: key 9 with offset 4 gives index 13 % 12 = 1, which is C#.
        return (String) chromaticNames.get((RangesKt.coerceIn(key, 0, 11) + offset) % 12);
    }
}
