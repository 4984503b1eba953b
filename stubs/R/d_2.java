// Stands in for androidx.compose.ui.geometry.Rect.
package R;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** contains(offset) */
    public boolean a(long offset) {
        float x = c_2.d(offset);
        float y = c_2.e(offset);
        return x >= a && x < c && y >= b && y < d;
    }

    /** center */
    public long b() {
        return pack((a + c) / 2.0f, (b + d) / 2.0f);
    }

    /** height */
    public float c() {
        return d - b;
    }

    /** size */
    public long d() {
        return pack(f(), c());
    }

    /** topLeft */
    public long e() {
        return pack(a, b);
    }

    /** width */
    public float f() {
        return c - a;
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so NaN edges never match and -0 equals 0, unlike Compose's data-class
        // Rect, which compares floats with Float.compare.
        return other instanceof d_2 r && r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {a, b, c, d});
    }
}
