// Stands in for androidx.compose.foundation.layout.SizeKt.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** fillMaxWidth. */
    public static final L.o_2 a = new FillElement();
    /** fillMaxHeight. */
    public static final FillElement b = new FillElement();
    /** fillMaxSize. */
    public static final FillElement c = new FillElement();

    /** size. */
    public static L.o_2 k(L.o_2 modifier, float size) {
        // The size is dropped, and so is width's, unlike Compose, which adds a size element.
        return modifier;
    }

    /** width. */
    public static L.o_2 o(float width) {
        return L.l_2.a;
    }
}
