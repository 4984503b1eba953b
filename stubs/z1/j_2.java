// Stands in for the Iterable of kotlin.sequences.SequencesKt.asIterable.
package z1;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class j_2 implements Iterable<Object> {
    private final Sequence sequence;

    public j_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
