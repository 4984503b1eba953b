// Stands in for kotlin.text.MatcherMatchResult and, merged with it, androidx.compose.ui.text.input.InputMethodManagerImpl.
package regex;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;

import kotlin.LazyKt;
import ui.SoftInputController;

public final class NoteMatch {
    public Matcher matcher;
    public Object view;
    public Object inputManager;
    public Object controller;

    public NoteMatch(Matcher matcher, CharSequence input) {
        // The input is dropped; Kotlin's MatcherMatchResult keeps it for next().
        this.matcher = matcher;
    }

    public NoteMatch(View view) {
        this.view = view;
        this.inputManager = LazyKt.lazy(() -> view.getContext().getSystemService(InputMethodManager.class));
        this.controller = new SoftInputController(view);
    }

    public MatchGroups groups() {
        return new MatchGroups(matcher);
    }
}
