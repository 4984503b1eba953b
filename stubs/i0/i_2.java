// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion.
package i0;

/**
 * Composition locals and the key hash are dropped; Compose stores both on the node.
 */
public final class i_2 {
    /** Constructor. */
    public static final n_2 b = new n_2() {
    };
    /** SetModifier: the node keeps its modifier (a click element in it makes the node clickable). */
    public static final h_2 c = (node, value) -> node.modifier = (L.o_2) value;
    /** SetResolvedCompositionLocals. */
    public static final h_2 d = (node, value) -> {
    };
    /** SetMeasurePolicy: the node takes the layout kind of its policy. */
    public static final h_2 e = (node, value) -> node.kind = ((g0.C_2) value).kind();
    /** SetCompositeKeyHash. */
    public static final h_2 f = d;
}
