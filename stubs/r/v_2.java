// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance.
package r;

public final class v_2 {
    public static final v_2 a = new v_2();

    /** weight(modifier, 1f). */
    public static L.o_2 a(v_2 scope, L.l_2 modifier) {
        // Returns the modifier unchanged; Compose's weight appends a weight element.
        return modifier;
    }
}
