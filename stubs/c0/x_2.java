// Stands in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (a = pointerInput).
package c0;

import kotlin.jvm.functions.Function2;

/** The pointer-input element: it keeps the block, which is not run. */
public final class x_2 implements L.o_2 {
    public final Object key;
    public final Function2 block;

    x_2(Object key, Function2 block) {
        this.key = key;
        this.block = block;
    }

    public static L.o_2 a(L.o_2 modifier, Object key, Function2 block) {
        return modifier.e(new x_2(key, block));
    }
}
