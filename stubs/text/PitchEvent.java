// Stands in for androidx.compose.ui.text.AnnotatedString.
package text;

public final class PitchEvent {
    public final String text;

    public PitchEvent(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text only; AnnotatedString also compares its styles and annotations.
        return other instanceof PitchEvent && text.equals(((PitchEvent) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
