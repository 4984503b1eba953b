// Stands in for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package r;

public final class J_2 {
    public static L_2 a(Object arrangement, L.f alignment, z.o_2 composer, int changed) {
        // Arrangement and alignment are ignored; Compose's row policy places children by them.
        return () -> "row";
    }
}
