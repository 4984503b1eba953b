// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl35.
package insets;

import android.view.Window;

import ui.SoftInputController;

public class BarsController35 extends BarsController30 {
    public BarsController35(Window window, SoftInputController softInputController) {
        super(window, softInputController);
    }
}
