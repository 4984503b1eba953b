// Stands in for androidx.compose.ui.graphics.Brush.Companion (a brush is its colour list; nothing is drawn with it).
package E0;

import java.util.List;

public final class c_2 {
    /** verticalGradient$default(colors, startY, endY, mask) */
    public static Object i(List colors, float startY, float endY, int mask) {
        return colors;
    }

    /** verticalGradient(colors, startY, endY) */
    public static Object o(List colors, float startY, float endY) {
        return colors;
    }
}
