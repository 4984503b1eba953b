// Stands in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor.
package i0;

public interface n_2 {
}
