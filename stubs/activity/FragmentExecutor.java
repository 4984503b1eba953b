// Stands in for androidx.activity.ComponentActivity.
package activity;

import android.app.Activity;

import java.util.ArrayList;

import app.tasks.MultiTaskRunner;

import fonts.FontRequestConfig;

import launcher.PermissionLauncher;

public class FragmentExecutor extends Activity implements androidx.lifecycle.O_2 {
    // A launcher's request code is its index here.
    private final ArrayList<PermissionLauncher> launchers = new ArrayList<>();

    /**
     * The contract argument is ignored, so every launcher here asks for a permission.
     */
    public final PermissionLauncher registerForResult(FontRequestConfig contract, r1.c_2 callback) {
        PermissionLauncher launcher = new PermissionLauncher(this, launchers.size(), callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was cancelled, which counts as refused.
        launchers.get(requestCode).callback.l(grantResults.length > 0 && grantResults[0] == 0);
    }

    @Override
    public void onBackPressed() {
        // No back callbacks are registered, so Back always takes the fallback.
        new MultiTaskRunner(5, this).run();
    }

    public static void dispatchBackPressed(FragmentExecutor executor) {
        executor.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
