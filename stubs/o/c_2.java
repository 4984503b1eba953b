// Stands in for kotlin.ranges.RangesKt.
package o;

import kotlin.ranges.RangesKt;

public final class c_2 {
    /** until(to): from up to to - 1. */
    public static x1.b_2 G(int from, int to) {
        return new x1.d_2(from, to - 1, 1);
    }

    public static double q(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
