/*
 * Looks up the platform AutofillManager from the host view's context at construction, throwing
 * IllegalStateException when the lookup returns null so every later use can rely on a non-null
 * manager.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

import platform.ComposeHostView;

/** Bridges the view's UI state to the platform autofill service. */
public final class AutofillBinder implements AutofillHost {
    public final ComposeHostView view;
    public final SemanticsTracker tracker;
    public final AutofillManager autofillManager;

    public AutofillBinder(ComposeHostView view, SemanticsTracker tracker) {
        this.view = view;
        this.tracker = tracker;
        Object systemService = view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = (AutofillManager) systemService;
        // Value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the view takes part in autofill.
        view.setImportantForAutofill(1);
    }
}
