/*
 * Reads every setting once from SharedPreferences in the constructor and wraps each one in a z.d_2
 * holder. Integers go through F, while booleans and xfadeS go through G with z.Q_2.i. Every
 * numeric setting except kbVelocity is clamped or replaced by a default. Later edits to the
 * preferences are not picked up, and getInstrument reads the current value back through g.
 */
package app.audio;

import android.content.SharedPreferences;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class PreferenceState {
    public final z.a0_2 bpm;
    public final z.a0_2 kbVelocity;
    public final z.a0_2 instrument;
    public final z.d0_2 landscape;
    public final z.d0_2 landNotes;
    public final z.d0_2 landTrainer;
    public final z.d0_2 landPresets;
    public final z.d0_2 showNotes;
    public final z.d0_2 showTrainer;
    public final z.d0_2 showPresets;
    public final z.d0_2 showKeys;
    public final z.d0_2 showNames;
    public final z.a0_2 rangeLow;
    public final z.a0_2 rangeHigh;
    public final z.a0_2 within;
    public final z.a0_2 palette;
    public final z.d0_2 xfade;
    public final z.d0_2 landOctave;
    public final z.d0_2 xfadeS;

    public PreferenceState(SharedPreferences prefs) {
        // The upper bound is the last palette index, so a saved index past the list becomes the
        // last palette. An empty palettes list would make the bound -1, and coerceIn would throw.
        this.palette = z.d_2.F(RangesKt.coerceIn(prefs.getInt("palette", 0), 0, MainScreenKt.palettes.size() - 1));
        this.landscape = z.d_2.G(prefs.getBoolean("landscape", false), z.Q_2.i);
        this.showNotes = z.d_2.G(prefs.getBoolean("showNotes", true), z.Q_2.i);
        this.showPresets = z.d_2.G(prefs.getBoolean("showPresets", true), z.Q_2.i);
        this.showKeys = z.d_2.G(prefs.getBoolean("showKeys", true), z.Q_2.i);
        this.showNames = z.d_2.G(prefs.getBoolean("showNames", true), z.Q_2.i);
        this.showTrainer = z.d_2.G(prefs.getBoolean("showTrainer", true), z.Q_2.i);
        int safeWithin = prefs.getInt("within", 20);
        // Tests membership instead of clamping: a saved 25 that is not in BPM_PRESETS becomes 20,
        // not the nearest preset.
        this.within = z.d_2.F(MelodyState.BPM_PRESETS.contains(safeWithin) ? safeWithin : 20);
        IntProgression midiRange = MelodyState.MIDI_RANGE;
        int lowDefault = 48;
        // Defaults 48 and 60, each passed with MIDI_RANGE's first and last as bounds. Low and high are
        // bounded on their own, and the two are never compared with each other.
        int safeLow = RangesKt.coerceIn(prefs.getInt("rangeLow", lowDefault), midiRange.getFirst(), midiRange.getLast());
        int highDefault = 60;
        int safeHigh = RangesKt.coerceIn(prefs.getInt("rangeHigh", highDefault), midiRange.getFirst(), midiRange.getLast());
        this.rangeLow = z.d_2.F(safeLow);
        this.rangeHigh = z.d_2.F(safeHigh);
        IntProgression sampleRange = ToneState.sampleRange;
        // Clamped to ToneState.sampleRange, 10..240, so a saved 300 reads as 240 and a saved 5
        // reads as 10.
        int safeBpm = RangesKt.coerceIn(prefs.getInt("bpm", 30), sampleRange.getFirst(), sampleRange.getLast());
        this.bpm = z.d_2.F(safeBpm);
        this.xfade = z.d_2.G(prefs.getBoolean("xfade", true), z.Q_2.i);
        // Only 0 and 1 are accepted as instruments.
        int safeInstrument = RangesKt.coerceIn(prefs.getInt("instrument", 0), 0, 1);
        this.instrument = z.d_2.F(safeInstrument);
        // The default is -1, and no range is applied to this value.
        int savedVelocity = prefs.getInt("kbVelocity", -1);
        this.kbVelocity = z.d_2.F(savedVelocity);
        this.landNotes = z.d_2.G(prefs.getBoolean("landNotes", false), z.Q_2.i);
        this.landTrainer = z.d_2.G(prefs.getBoolean("landTrainer", false), z.Q_2.i);
        this.landPresets = z.d_2.G(prefs.getBoolean("landPresets", false), z.Q_2.i);
        this.landOctave = z.d_2.G(prefs.getBoolean("landOctave", false), z.Q_2.i);

        // For example, a saved 0.05 reads as 0.2 and a saved 25 reads as 10.
        this.xfadeS = z.d_2.G(RangesKt.coerceIn(prefs.getFloat("xfadeS", 1.5f), 0.2f, 10f), z.Q_2.i);
    }

    public final int getInstrument() {
        return instrument.g();
    }
}
