// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package semantics;

/**
 * No merge policy kept.
 */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
