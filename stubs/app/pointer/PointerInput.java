// Stands in for androidx.compose.ui.input.pointer.PointerEvent.
package app.pointer;

import java.util.List;

public final class PointerInput {
    public final List changes;

    // The second argument is the internal event, which the stand-in does not keep.
    public PointerInput(List changes, Object internalEvent) {
        this.changes = changes;
    }
}
