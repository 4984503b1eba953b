// Stands in for androidx.compose.ui.input.pointer.SuspendPointerInputElement.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements L.o_2 {
    public final Object key1;
    public final Object key2;
    public final r1.e_2 handler;

    // mask is the default-argument mask of the constructor (key2 and keys defaulted).
    public SuspendPointerInputElement(Object key1, Object key2, r1.e_2 handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
