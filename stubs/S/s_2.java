// Stands in for androidx.compose.ui.graphics.Color (boxed; the long holds ARGB in its upper 32 bits).
package S;

public final class s_2 {
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** copy(alpha) */
    public static long a(long color, float alpha) {
        // Treats every colour as sRGB, unlike Compose, which also packs other colour spaces.
        long alpha8 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((alpha8 << 24) | (color >>> 32 & 0xFFFFFFL)) << 32;
    }
}
