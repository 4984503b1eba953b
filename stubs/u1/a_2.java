// Stands in for an R8-merged class of Compose units (sp, Offset, Size, clickable).
package u1;

public final class a_2 {
    /** sp: a TextUnit packed as its type (Sp = 1) in bits 32-39 and its float value in bits 0-31. */
    public static long I(int value) {
        return V(0x1_0000_0000L, value);
    }

    /** isUnspecified: the type bits are 0. */
    public static boolean O(long textUnit) {
        return (textUnit & 0xFF_0000_0000L) == 0;
    }

    /** pack(type, value) into a TextUnit. */
    public static long V(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Offset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Size(width, height), packed as Offset. */
    public static long e(float width, float height) {
        return d(width, height);
    }

    /** clickable(onClick) with the other arguments left at their defaults. */
    public static L.o_2 o(L.o_2 modifier, boolean enabled, Object onClickLabel, r1.a_2 onClick, int mask) {
        // enabled is ignored, so clicks still work when it is false, unlike Compose's clickable.
        return modifier.e(new L.ClickElement(onClick));
    }
}
