// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (below API 30).
package insets;

import android.view.View;
import android.view.Window;

import logging.DebugLog;

import ui.SoftInputController;

public class BarsController extends DebugLog {
    public final Window window;

    public BarsController(Window window, SoftInputController softInputController) {
        // The soft-input controller is dropped, so unlike androidx this cannot show or hide the
        // keyboard.
        this.window = window;
    }

    // Bars come back for a while on a swipe: SYSTEM_UI_FLAG_IMMERSIVE_STICKY (0x1000) replaces IMMERSIVE (0x800).
    @Override
    public void configure() {
        View view = window.getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~0x800 | 0x1000);
    }

    // Hides the status and navigation bars: SYSTEM_UI_FLAG_FULLSCREEN (4) | HIDE_NAVIGATION (2).
    @Override
    public void apply() {
        View view = window.getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() | 6);
    }
}
