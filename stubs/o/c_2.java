// Stands in for kotlin.ranges.RangesKt.
package o;

public final class c_2 {
    /** until(to): from up to to - 1. */
    public static x1.b_2 G(int from, int to) {
        return new x1.d_2(from, to - 1, 1);
    }
}
