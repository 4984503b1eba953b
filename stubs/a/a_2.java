// Stands in for an R8-merged class of Kotlin Result helpers and Compose geometry (CornerRadius, Rect).
package a;

public final class a_2 {
    /** CornerRadius(x, y), packed as Offset. */
    public static long a(float x, float y) {
        return u1.a_2.d(x, y);
    }

    /** Rect(offset, size) */
    public static R.d_2 e(long offset, long size) {
        float left = R.c_2.d(offset);
        float top = R.c_2.e(offset);
        return new R.d_2(left, top, left + R.f.d(size), top + R.f.b(size));
    }

    /** createFailure(exception) */
    public static Object n(Throwable exception) {
        return new g1.h_2(exception);
    }
}
