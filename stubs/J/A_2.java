// Stands in for androidx.compose.runtime.snapshots.StateListIterator.
package J;

import java.util.ListIterator;

public final class A_2 implements ListIterator<Object> {
    /**
     * Every call is forwarded unchecked, whereas Compose's StateListIterator throws
     * ConcurrentModificationException when the list changes underneath it.
     */
    private final ListIterator<Object> it;

    A_2(ListIterator<Object> it) {
        this.it = it;
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }

    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    public Object previous() {
        return it.previous();
    }

    public int nextIndex() {
        return it.nextIndex();
    }

    public int previousIndex() {
        return it.previousIndex();
    }

    public void remove() {
        it.remove();
    }

    public void set(Object e) {
        it.set(e);
    }

    public void add(Object e) {
        it.add(e);
    }
}
