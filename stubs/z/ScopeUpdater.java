// Stands in for androidx.compose.runtime.ScopeUpdateScope.
package z;

public final class ScopeUpdater {
    public kotlin.jvm.functions.Function2 block;

    /** Keeps the restart lambda; recomposition always runs from the root. */
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }
}
