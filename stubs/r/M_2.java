// Stands in for the weight modifier (androidx.compose.foundation.layout.LayoutWeightElement).
package r;

public final class M_2 {
    public static L.o_2 a(float weight) {
        // The weight is dropped here; Compose's weight modifier shares the free space by it.
        return L.l_2.a;
    }
}
