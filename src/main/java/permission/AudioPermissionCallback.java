/*
 * Passes the permission launcher's result into Compose state. l receives the grant flag, stores it
 * and returns Unit.
 */
package permission;

import com.rentevan.shrutibox.MainActivity;
import kotlin.Unit;

/** Result of the RECORD_AUDIO request: the answer goes into activity.hasAudioPermission. */
public final class AudioPermissionCallback implements r1.c_2 {
    public final MainActivity activity;

    public AudioPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object l(Object granted) {
        // The cast assumes a Boolean result; any other type throws ClassCastException.
        this.activity.hasAudioPermission.setValue((Boolean) granted);
        return Unit.INSTANCE;
    }
}
