// Stands in for androidx.activity's EdgeToEdgeApi28.
package activity;

import android.view.Window;

public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
