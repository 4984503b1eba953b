// Stands in for androidx.compose.ui.geometry.RoundRect (only built to be added to a path that draws nothing).
package R;

public final class e_2 {
    public e_2(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
    }
}
