// Stands in for androidx.activity's EdgeToEdgeApi30.
package activity;

import android.view.View;
import android.view.Window;

import app.compat.PlatformCompat;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    void layOutBehindBars(Window window, View view) {
        PlatformCompat.enableEdgeToEdge(window);
    }

    // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
