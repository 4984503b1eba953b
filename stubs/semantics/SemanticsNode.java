// Stands in for androidx.compose.ui.semantics.SemanticsNode.
package semantics;

/**
 * Holds no children or layout.
 */
public final class SemanticsNode {
    public final int id;
    public final SemanticsConfig config;

    public SemanticsNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
