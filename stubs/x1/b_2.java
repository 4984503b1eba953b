// Stands in for kotlin.ranges.IntProgression.
package x1;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
    public final int d;
    public final int e;

    public b_2(int first, int last) {
        this.d = first;
        this.e = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(d, e);
    }
}
