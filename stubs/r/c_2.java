// Stands in for androidx.compose.foundation.layout.SpacerKt.
package r;

public final class c_2 {
    /** Spacer: an empty layout node. */
    public static void b(L.o_2 modifier, z.o_2 composer) {
        composer.V();
        composer.node().kind = "spacer";
        composer.node().modifier = modifier;
        composer.o(true);
    }
}
