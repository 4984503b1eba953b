// Stands in for androidx.compose.ui.text.input.TextFieldValue.
package x0;

public final class w_2 {
    public final AnnotatedString a;

    /**
     * Holds no selection or composition, unlike TextFieldValue.
     */
    public w_2(String text) {
        this.a = new AnnotatedString(text);
    }

    // Stands in for androidx.compose.ui.text.AnnotatedString.
    public static final class AnnotatedString {
        public final String a;

        AnnotatedString(String text) {
            this.a = text;
        }
    }
}
