// Stands in for androidx.activity's EdgeToEdgeBase/EdgeToEdgeApi26.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(ChangeHandler statusBarStyle, ChangeHandler navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        // Unlike androidx, this never sets light or dark bar icons to match the bars.
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    // 0x700 is SYSTEM_UI_FLAG_LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN.
    void layOutBehindBars(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x700);
    }

    public void adjustLayout(Window window) {
    }
}
