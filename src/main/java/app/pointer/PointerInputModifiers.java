package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.CollectionsKt;

/**
 * Pointer event modifiers.
 * Handle touch input events in Compose UI.
 */
public abstract class PointerInputModifiers {

    public static final PointerInput defaultPointerInput = new PointerInput(CollectionsKt.emptyList(), null);

    public static final L.o_2 pointerInputModifier(
            L.o_2 modifier,
            Object key,
            r1.e_2 block
    ){
        // Each call appends a new element; when the key differs from the previous one, Compose
        // cancels and restarts the suspend block.
        return modifier.e(new SuspendPointerInputElement(key, null, block, 6)); // Gestures: the suspend block handles touch events, async logic included.
    }
}
