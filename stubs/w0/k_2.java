// Stands in for androidx.compose.ui.text.font.FontWeight.
package w0;

public final class k_2 {
    /** a bold weight */
    public static final k_2 h = new k_2();
}
