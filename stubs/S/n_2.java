// Stands in for androidx.compose.ui.graphics Path() and Color.toArgb() (colours are ARGB in the upper 32 bits).
package S;

public final class n_2 {
    public static i_2 f() {
        return new i_2();
    }

    public static int v(long color) {
        return (int) (color >>> 32);
    }
}
