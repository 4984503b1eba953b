/*
 * Converts a dB step index or a 1..127 velocity into a linear gain using 10^(dB / 20). dbSteps,
 * dbLabels and gainSteps each hold three entries.
 */
package app.audio;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class Volume {

    public static final List dbSteps = CollectionsKt.listOf(new Integer[]{0, -12, -24});
    public static final List dbLabels = CollectionsKt.listOf(new String[]{"0 dB", "\u221212 dB", "\u221224 dB"});
    public static final List gainSteps = CollectionsKt.listOf(new Float[]{Float.valueOf(1f), Float.valueOf(0.5f), Float.valueOf(0f)});

    public static double dbToGain(int index) {
        // Index 1 gives -12 dB, so the gain is 10^(-0.6) ≈ 0.251. Indexes past either end clamp to
        // 0 dB or -24 dB.
        double intValue = ((Number) dbSteps.get(RangesKt.coerceIn(index, 0, dbSteps.size() - 1))).doubleValue();
        return Math.pow(10.0d, intValue / 20.0d);
    }

    // Maps a velocity 1..127 onto a gain between -24 dB and 0 dB.
    public static double sliderToGain(int velocity) {
        // Velocity 127 gives 0 dB and gain 1. Velocity 1 gives -24 * 126/127 ≈ -23.8 dB, a gain of
        // about 0.065, and values of 0 or below clamp to 1.
        double s = RangesKt.coerceIn(velocity, 1, 127);
        double d = 1.0d - (s / 127.0d);
        double d2 = (-24.0d) * d;
        return Math.pow(10.0d, d2 / 20.0d);
    }
}
