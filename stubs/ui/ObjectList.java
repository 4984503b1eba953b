// Stands in for androidx.compose.runtime.collection.MutableVector.
package ui;

import java.util.Arrays;

/**
 * A fixed 16-slot array with no add methods here, unlike MutableVector, whose add grows it.
 */
public final class ObjectList {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
