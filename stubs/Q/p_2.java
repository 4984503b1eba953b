// Stands in for androidx.compose.ui.focus.FocusRequester.
package Q;

public final class p_2 {
    // Nothing in the stand-in host takes focus.
    public void b() {
    }
}
