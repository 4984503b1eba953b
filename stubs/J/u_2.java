// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList.
package J;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A list whose writes make the live hosts compose again. */
public class u_2 extends AbstractList<Object> implements RandomAccess {
    /**
     * This is a plain backing list. Unlike SnapshotStateList, writes are not isolated per snapshot
     * and reads are not recorded, so every reader sees changes at once.
     */
    private final ArrayList<Object> list = new ArrayList<>();

    /** The readable record: c is a read-only copy of the list. */
    public static final class Record {
        public final D.c_2 c;

        Record(D.c_2 c) {
            this.c = c;
        }
    }

    private static final class Snapshot extends AbstractList<Object> implements D.c_2, RandomAccess {
        private final Object[] items;

        Snapshot(Object[] items) {
            this.items = items;
        }

        public Object get(int index) {
            return items[index];
        }

        public int size() {
            return items.length;
        }
    }

    public Record d() {
        return new Record(new Snapshot(list.toArray()));
    }

    public Object get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    public Object set(int index, Object element) {
        Object old = list.set(index, element);
        platform.ComposeHost.scheduleRecompose();
        return old;
    }

    public void add(int index, Object element) {
        list.add(index, element);
        platform.ComposeHost.scheduleRecompose();
    }

    public Object remove(int index) {
        Object old = list.remove(index);
        platform.ComposeHost.scheduleRecompose();
        return old;
    }

    public ListIterator<Object> listIterator(int index) {
        return new A_2(super.listIterator(index));
    }
}
