// Stands in for androidx.compose.ui.node.ComposeUiNode (b = Companion).
package i0;

public final class j_2 {
    public static final Object b = new Object();
}
