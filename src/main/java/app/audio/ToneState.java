/*
 * Mutable per-tone state: frame lists, a harmonic count, the last frequency and a counter starting
 * at 0. sampleRange 10..240 also bounds the bpm setting in PreferenceState.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.ranges.IntRange;

public final class ToneState {
    public final ArrayList<java.util.List<Integer>> frames;
    public int harmonicCount;
    public double lastFrequency;
    public int counter = 0;
    public static final IntRange sampleRange = new IntRange(10, 240);

    public ToneState(int harmonicCount, ArrayList frames) {
        this.frames = frames;
        this.harmonicCount = harmonicCount;
        // NaN compares unequal to every number, itself included, until a real frequency is stored.
        this.lastFrequency = Double.NaN;
    }
}
