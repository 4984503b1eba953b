// Stands in for androidx.compose.ui.text.TextLayoutResult.
package r0;

public final class C_2 {
    /** size, an IntSize: (width << 32) | height */
    public final long c;

    public C_2(long size) {
        this.c = size;
    }
}
