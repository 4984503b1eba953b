// Stands in for androidx.compose.foundation.text.BasicTextKt (a = BasicText).
package u;

public final class T_2 {
    public static void a(String text, L.o_2 modifier, r0.G_2 style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, z.o_2 composer, int changed, int defaults) {
        // Everything but the text and composer is ignored, unlike BasicText.
        platform.Ui.text(text, composer);
    }
}
