// Stands in for androidx.compose.ui.text.TextMeasurer: a glyph is 0.6 em wide, a line 1.2 em high, at density 2.75.
package r0;

public final class E_2 {
    /** measure$default(measurer, text, style) */
    public static C_2 a(E_2 measurer, String text, G_2 style) {
        float em = D0.k_2.c(style.fontSize) * 2.75f;
        return new C_2(((long) Math.round(text.length() * em * 0.6f) << 32) | Math.round(em * 1.2f));
    }
}
