// Stands in for androidx.compose.ui.semantics.SemanticsProperties.
package semantics;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey TEXT = new SemanticsPropertyKey("Text");
}
