// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl30.
package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import logging.DebugLog;

import ui.SoftInputController;

public class BarsController30 extends DebugLog {
    public final Window window;

    /**
     * Drops softInputController, which the real controller keeps for showing and hiding the
     * keyboard.
     */
    public BarsController30(Window window, SoftInputController softInputController) {
        this.window = window;
    }

    @Override
    public void configure() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void apply() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }
}
