// Stands in for androidx.compose.ui.autofill.AutofillTree.
package app.autofill;

public final class SemanticsTracker {
}
