// Stands in for androidx.activity.result.ActivityResultLauncher<String>.
package launcher;

import android.app.Activity;

public final class PermissionLauncher {
    public final Activity activity;
    public final int requestCode;
    /**
     * Not called here, unlike the real launcher, which delivers results.
     */
    public final r1.c_2 callback;

    public PermissionLauncher(Activity activity, int requestCode, r1.c_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    // The answer comes back through the activity's onRequestPermissionsResult.
    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
