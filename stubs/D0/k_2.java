// Stands in for androidx.compose.ui.unit.TextUnit (its value-class functions on the packed long).
package D0;

public final class k_2 {
    /** getValue */
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
