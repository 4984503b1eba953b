// Stands in for androidx.compose.ui.autofill.Autofill.
package app.autofill;

public interface AutofillHost {
}
