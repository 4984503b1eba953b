/*
 * Saves an int level into SharedPreferences under a key built from an int index. Example: i(3, 80)
 * writes 80 under level3, replacing any earlier value for that index.
 */
package app.audio;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LevelPreferenceWriter implements r1.e_2 {
    public final SharedPreferences preferences;

    public LevelPreferenceWriter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Object i(Object key, Object value) {
        int index = (Integer) key;
        int level = (Integer) value;
        SharedPreferences prefs = this.preferences;
        Intrinsics.checkNotNull(prefs);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("level" + index, level);
        editor.apply();
        return Unit.INSTANCE;
    }
}
