package app.audio;

import android.content.SharedPreferences;

import java.util.List;

/**
 * kind picks the key: 0 writes "seqOrder", 1 writes "key", 2 writes "octave", and any other writes
 * "tab".
 */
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
                    s1.h_2.e(list, "it");
                    SharedPreferences.Editor editor = this.preferences.edit();
                    // The list is stored as a single comma-joined string, replacing the previous
                    // order.
                    editor.putString("seqOrder", h1.l_2.f0(list, ",", null, null, null, 62));
                    // apply writes asynchronously and returns at once. When calls overlap, the
                    // last apply wins.
                    editor.apply();
                    return g1.m_2.a;
                }
            case 1:
                {
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    s1.h_2.b(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("key", intValue);
                    editor.apply();
                    return g1.m_2.a;
                }
            case 2:
                {
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    s1.h_2.b(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("octave", intValue);
                    editor.apply();
                    return g1.m_2.a;
                }
            default:
                {
                    int intValue = (Integer) value;
                    SharedPreferences prefs = this.preferences;
                    s1.h_2.b(prefs);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("tab", intValue);
                    editor.apply();
                    return g1.m_2.a;
                }
        }
    }
}
