// Stands in for an outlined piece of androidx.compose.ui.layout.Layout (update the key hash, then set it).
package D1;

public final class a_2 {
    public static void j(int hash, z.o_2 composer, int value, i0.h_2 setter) {
        composer.b0(hash);
        setter.set(composer.node(), value);
    }
}
