// Stands in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds.
package platform;

import semantics.SemanticsNode;

/**
 * Holds no adjusted bounds, unlike SemanticsNodeWithAdjustedBounds.
 */
public final class NodeRecord {
    public final SemanticsNode node;

    public NodeRecord(SemanticsNode node) {
        this.node = node;
    }
}
