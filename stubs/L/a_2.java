// Stands in for androidx.compose.ui.ComposedModifierKt (d = materializeModifier).
package L;

public final class a_2 {
    public static o_2 d(o_2 modifier, z.o_2 composer) {
        // The modifier is returned unchanged, so composed parts are not expanded as they are in
        // Compose.
        return modifier;
    }
}
