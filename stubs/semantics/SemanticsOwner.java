// Stands in for androidx.compose.ui.semantics.SemanticsOwner.
package semantics;

public final class SemanticsOwner {
    public final SemanticsNode rootNode;

    public SemanticsOwner(SemanticsNode rootNode) {
        this.rootNode = rootNode;
    }

    public SemanticsNode getRootNode() {
        return rootNode;
    }
}
