// Stands in for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package r;

public final class s_2 {
    public static u_2 a(Object arrangement, L.e_2 alignment, z.o_2 composer, int changed) {
        // Arrangement and alignment are ignored; Compose's column policy places children by them.
        return () -> "column";
    }
}
