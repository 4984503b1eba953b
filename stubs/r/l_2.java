// Stands in for androidx.compose.foundation.layout.BoxKt (c = maybeCachedBoxMeasurePolicy).
package r;

public final class l_2 {
    public static g0.C_2 c(Object alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored; Compose's Box policy aligns and constrains children by them.
        return () -> "box";
    }
}
