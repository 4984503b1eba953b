// Stands in for androidx.compose.ui.text.input.TextInputServiceAndroid.
package textinput;

import regex.NoteMatch;

import ui.ObjectList;

/**
 * Only fields; nothing here starts input.
 */
public final class TextInputSession {
    public final NoteMatch inputMethod;
    public final ObjectList commands = new ObjectList();
    public Runnable scheduledUpdate;

    public TextInputSession(NoteMatch inputMethod) {
        this.inputMethod = inputMethod;
    }
}
