/*
 * Writes every listed PreferenceState field to SharedPreferences under fixed keys using a single
 * editor. It then sets the activity's requested orientation from the landscape flag. Readers
 * elsewhere must use the same key strings; tab, custom and seqOrder, which MainContent reads, are
 * not written here.
 */
package app.audio;

import android.content.SharedPreferences;

import com.rentevan.shrutibox.MainActivity;
import kotlin.Unit;

public final class SettingsSaver implements r1.a_2 {
    public final PreferenceState state;
    public final SharedPreferences prefs;
    public final MainActivity activity;

    public SettingsSaver(
        PreferenceState state,
        SharedPreferences prefs,
        MainActivity activity) {
        this.state = state;
        this.prefs = prefs;
        this.activity = activity;
    }

    @Override
    public final Object e() {
        // One editor collects all the puts, so they are stored together by the apply call at the
        // end.
        SharedPreferences.Editor editor
                = this.prefs.edit();
        PreferenceState state = this.state;
        // Values read with g() are stored as ints. Values from getValue() are cast to Boolean or
        // Number, so a state holding another type throws ClassCastException partway through,
        // before apply.
        editor.putInt("within", state.within.g());
        PreferenceState state2 = this.state;
        editor.putInt("rangeLow", state2.rangeLow.g());
        PreferenceState state3 = this.state;
        editor.putInt("rangeHigh", state3.rangeHigh.g());
        PreferenceState state4 = this.state;
        editor.putInt("bpm", state4.bpm.g());
        PreferenceState state5 = this.state;
        editor.putBoolean("xfade", (Boolean) state5.xfade
                .getValue());
        PreferenceState state6 = this.state;
        // xfadeS is read as any Number and narrowed to float, so a double value loses precision
        // when stored.
        editor.putFloat("xfadeS", ((Number) state6.xfadeS
                .getValue()).floatValue());
        PreferenceState state7 = this.state;
        editor.putInt("instrument", state7.instrument.g());
        PreferenceState state8 = this.state;
        editor.putInt("kbVelocity", state8.kbVelocity.g());
        PreferenceState state9 = this.state;
        editor.putBoolean("landNotes", (Boolean) state9.landNotes
                .getValue());
        PreferenceState state10 = this.state;
        editor.putBoolean("landTrainer", (Boolean) state10.landTrainer
                .getValue());
        PreferenceState state11 = this.state;
        editor.putBoolean("landPresets", (Boolean) state11.landPresets
                .getValue());
        PreferenceState state12 = this.state;
        editor.putBoolean("landOctave", (Boolean) state12.landOctave
                .getValue());
        PreferenceState state13 = this.state;
        editor.putInt("palette", state13.palette.g());
        PreferenceState state14 = this.state;
        // Kept in a local because it is read twice: once to store it and once to choose the
        // orientation.
        z.d0_2 landscape = state14.landscape;
        editor.putBoolean("landscape",
                (Boolean) landscape.getValue());
        PreferenceState state15 = this.state;
        editor.putBoolean("showNotes",
                (Boolean) state15.showNotes.getValue());
        PreferenceState state16 = this.state;
        editor.putBoolean("showPresets",
                (Boolean) state16.showPresets.getValue());
        PreferenceState state17 = this.state;
        editor.putBoolean("showKeys",
                (Boolean) state17.showKeys.getValue());
        PreferenceState state18 = this.state;
        editor.putBoolean("showNames",
                (Boolean) state18.showNames.getValue());
        PreferenceState state19 = this.state;
        editor.putBoolean("showTrainer",
                (Boolean) state19.showTrainer
                        .getValue());
        // apply writes in the background; the orientation request below does not wait for the
        // write to finish.
        editor.apply();
        boolean isLandscape = ((Boolean) landscape.getValue())
                .booleanValue();
        // 6 = sensor landscape, 1 = portrait
        this.activity.setRequestedOrientation(isLandscape ? 6 : 1);
        return Unit.INSTANCE;
    }
}
