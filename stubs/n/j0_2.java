// Stands in for androidx.compose.ui.text.TextPainterKt.
package n;

public final class j0_2 {
    /** drawText$default(scope, textLayoutResult, topLeft): draws nothing */
    public static void e(U.d_2 scope, r0.C_2 layout, long topLeft) {
    }
}
