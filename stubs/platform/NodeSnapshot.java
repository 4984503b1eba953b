// Stands in for androidx.compose.ui.platform.SemanticsNodeCopy.
package platform;

import androidx.collection.MutableIntObjectMap;

import semantics.SemanticsConfig;
import semantics.SemanticsNode;

public final class NodeSnapshot {
    public final SemanticsConfig config;

    // The stand-in's nodes have no children, so the current-node map adds nothing to the copy.
    public NodeSnapshot(SemanticsNode node, MutableIntObjectMap currentNodes) {
        // Copies the properties, where SemanticsNodeCopy keeps the node's own config and its child
        // ids.
        this.config = new SemanticsConfig();
        this.config.properties.putAll(node.config.properties);
    }
}
