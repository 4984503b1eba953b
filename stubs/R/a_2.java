// Stands in for androidx.compose.ui.geometry.CornerRadius (its value-class functions on the packed long).
package R;

public final class a_2 {
    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >>> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
