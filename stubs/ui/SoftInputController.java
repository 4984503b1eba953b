// Stands in for androidx.core.view.SoftwareKeyboardControllerCompat and its Impl.
package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.tasks.MultiTaskRunner;

public final class SoftInputController {
    public final View view;
    // One class plays both the compat wrapper and its implementation, so it is its own delegate.
    public final Object delegate = this;

    public SoftInputController(View view) {
        this.view = view;
    }

    // A view that takes text gets focus; otherwise the keyboard goes to the focused view.
    public void show() {
        View target = view;
        if (view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            target = view.getRootView().findFocus();
        }
        // SoftwareKeyboardControllerCompat also falls back to the content view and requires window
        // focus; this stub does neither.
        if (target != null) {
            target.post(new MultiTaskRunner(1, target));
        }
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
