/*
 * Performs one activity action per instance, chosen by the code given at construction. Code 0
 * finishes and removes the task, 1 requests RECORD_AUDIO permission, 2 opens a web page, 3 calls
 * ServiceController.stop, and any other code sends the task to the back. e returns Unit in every
 * case.
 */
package app.audio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.rentevan.shrutibox.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;

public final class UiActions implements r1.a_2 {
    public final int action;
    public final MainActivity activity;

    public UiActions(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object e() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int state = MainActivity.INITIAL_VALUE;
                mainActivity.finishAndRemoveTask();
                return Unit.INSTANCE;
            case 1:
                mainActivity.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 2:
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/releases/latest")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity, "No browser", 0).show();
                }
                return Unit.INSTANCE;
            case 3:
                Lazy engineHolder = ServiceController.holder;
                // stop ends by running ServiceController.shutdownAction, which may itself be a
                // UiActions.
                ServiceController.stop(mainActivity);
                return Unit.INSTANCE;
            default:
                mainActivity.moveTaskToBack(true);
                return Unit.INSTANCE;
        }
    }
}
