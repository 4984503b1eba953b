package permission;

import com.rentevan.shrutibox.MainActivity;

/** Result of the RECORD_AUDIO request: the answer goes into activity.hasAudioPermission. */
public final class AudioPermissionCallback implements r1.c_2 {
    public final MainActivity activity;

    public AudioPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object l(Object granted) {
        this.activity.hasAudioPermission.setValue((Boolean) granted);
        return g1.m_2.a;
    }
}
