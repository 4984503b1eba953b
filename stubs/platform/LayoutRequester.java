// Stands in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat.
package platform;

import android.view.accessibility.AccessibilityEvent;

public final class LayoutRequester {
    public final ComposeHostView view;
    public boolean semanticsCheckScheduled;

    public LayoutRequester(ComposeHostView view) {
        this.view = view;
    }

    // Tells accessibility services that the content below the view changed.
    public void checkForSemanticsChanges() {
        // Sent every time; Compose's delegate first compares the old and new semantics trees.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
