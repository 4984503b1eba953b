/*
 * Writes one value into SharedPreferences per call, with kind choosing the key. Kind 0 stores a
 * list joined as text under seqOrder, 1 an int under key, 2 an int under octave, and any other
 * kind an int under tab. Each write goes through apply(), so l returns before the disk write
 * completes.
 */
package app.audio;

import android.content.SharedPreferences;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceWriter implements r1.c_2 {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceWriter(SharedPreferences preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object l(Object value) {
        switch (kind) {
            case 0:
                {
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(list, "it");
                    SharedPreferences.Editor editor = this.preferences.edit();
                    // The list is joined with commas and no prefix or suffix. The limit -1 means
                    // no truncation, so the ... marker is never added. Example: [3, 1, 2] is
                    // stored as 3,1,2, and an empty list as an empty string.
                    editor.putString("seqOrder", CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
                    editor.apply();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // For kind 1 and every kind below, a null value throws NullPointerException on
                    // unboxing and a non-Integer throws ClassCastException, both before anything
                    // is written.
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    Intrinsics.checkNotNull(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("key", intValue);
                    editor.apply();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    Intrinsics.checkNotNull(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("octave", intValue);
                    editor.apply();
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    Intrinsics.checkNotNull(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("tab", intValue);
                    editor.apply();
                    return Unit.INSTANCE;
                }
        }
    }
}
