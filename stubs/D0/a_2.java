// Stands in for androidx.compose.ui.unit.Constraints (packed: max width high 32 bits, max height low 32 bits).
package D0;

public final class a_2 {
    /**
     * This stub holds only the two maximums, unlike Compose's Constraints, which also carries the
     * minimum width and height.
     */
    public static long of(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | maxHeight & 0xFFFFFFFFL;
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
