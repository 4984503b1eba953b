// Stands in for kotlin.ranges.IntRange.
package x1;

public final class d_2 extends b_2 {
    /** The step is always 1. */
    public d_2(int first, int last, int step) {
        super(first, last);
    }
}
