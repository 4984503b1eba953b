// Stands in for androidx.compose.ui.graphics.drawscope.Stroke.
package U;

public final class g_2 {
    /**
     * The width is dropped, unlike Compose's Stroke, which keeps it.
     */
    public g_2(float width) {
    }
}
