package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.audio.UiActions;

import com.rentevan.shrutibox.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import platform.ComposeHost;

/**
 * The start command: MainActivity starts through its lifecycle under the host, the screen is
 * printed as the composition holds it, and the app quits the way its Quit action does.
 */
@RunWith(RobolectricTestRunner.class)
public class ShrutiLauncher {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println(((ComposeHost) content.getChildAt(0)).dump());
        new UiActions(activity, 3).e();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("finishing: " + activity.isFinishing());
    }
}
