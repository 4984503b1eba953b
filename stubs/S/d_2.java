// Stands in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (nativeCanvas).
package S;

public final class d_2 {
    public static android.graphics.Canvas a(p_2 canvas) {
        return canvas.a;
    }
}
