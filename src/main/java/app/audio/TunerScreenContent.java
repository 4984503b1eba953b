/*
 * Builds the tuner toolbar content for the z.o_2 passed to i. When the second argument's low two
 * bits equal 2 and A() returns true, it only calls O(). Otherwise, if the trainer flag for the
 * current orientation is on (landTrainer when isWide, else showTrainer), it reads the current
 * values from its state holders, obtains three callbacks through the z.o_2, and passes them to
 * MainScreenKt.tunerToolbar. Each callback is reused from J() unless a key check reports a change
 * or J() returns the z.l_2.a object; in that case a new one is built and handed to b0.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.Unit;

public final class TunerScreenContent implements r1.e_2 {
    public final PreferenceState state;
    public final PolyphonicSynth tuner;
    public final EarPlayer controller;
    public final Palette settings;
    public final boolean isActive;
    public final String deviceName;
    public final PitchHolder pitchHolder;
    public final r1.a_2 onReset;
    public final r1.a_2 onToggle;
    public final ArrayList notes;
    public final r1.c_2 onNoteSelected;
    public final z.W_2 selectedIndex;
    public final z.a0_2 count;
    public final z.W_2 showHints;
    public final z.W_2 autoDetect;
    public final z.W_2 centsOffset;
    public final z.W_2 lastPitch;
    public final J.u_2 scrollState;
    public final z.W_2 tuningFrequency;
    public final z.W_2 pitchNote;
    public final z.W_2 levelMeter;
    public final z.W_2 sensitivity;
    public final z.a0_2 frameCounter;
    public final z.a0_2 timestamp;
    public final boolean isWide;

    public TunerScreenContent(boolean isWide, PreferenceState appState, PolyphonicSynth audioPlayer, EarPlayer earPlayer, Palette palette, boolean isActive, String deviceName, PitchHolder pitchHolder, r1.a_2 onReset, r1.a_2 onToggle, ArrayList notes, r1.c_2 onNoteSelected, z.W_2 selectedIndex, z.a0_2 count, z.W_2 showHints, z.W_2 autoDetect, z.W_2 centsOffset, z.W_2 lastPitch, J.u_2 scrollState, z.W_2 tuningFrequency, z.W_2 pitchNote, z.W_2 levelMeter, z.W_2 sensitivity, z.a0_2 frameCounter, z.a0_2 timestamp) {
        this.isWide = isWide;
        this.state = appState;
        this.tuner = audioPlayer;
        this.controller = earPlayer;
        this.settings = palette;
        this.isActive = isActive;
        this.deviceName = deviceName;
        this.pitchHolder = pitchHolder;
        this.onReset = onReset;
        this.onToggle = onToggle;
        this.notes = notes;
        this.onNoteSelected = onNoteSelected;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.showHints = showHints;
        this.autoDetect = autoDetect;
        this.centsOffset = centsOffset;
        this.lastPitch = lastPitch;
        this.scrollState = scrollState;
        this.tuningFrequency = tuningFrequency;
        this.pitchNote = pitchNote;
        this.levelMeter = levelMeter;
        this.sensitivity = sensitivity;
        this.frameCounter = frameCounter;
        this.timestamp = timestamp;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        // A second argument of 6 has low bits 2, so the skip path is taken if A() is true. With 7
        // the low bits are 3, so the content path always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            final PreferenceState appState = this.state;
            // When the flag is off, nothing is emitted and neither S nor o is called.
            if (this.isWide ? ((Boolean) appState.landTrainer.getValue()).booleanValue() : ((Boolean) appState.showTrainer.getValue()).booleanValue()) {
                final Integer selected = (Integer) this.selectedIndex.getValue();
                final int countValue = this.count.g();
                // Hints are passed as visible only when showHints holds and this instance is
                // active. autoDetected is passed without that gate.
                final boolean hintsVisible = ((Boolean) this.showHints.getValue()).booleanValue() && this.isActive;
                final boolean autoDetected = ((Boolean) this.autoDetect.getValue()).booleanValue();
                // within holds the element that StateSetter kind 7 took from BPM_PRESETS.
                final int withinValue = appState.within.g();
                // Remembered callbacks are rebuilt only when their inputs change.
                composer.S(-2075960283);
                boolean stateChanged = composer.e(appState);
                final r1.a_2 action = this.onReset;
                // The checks are joined with | rather than ||, so every check call runs on each
                // pass, even after an earlier one reports a change.
                boolean resetChanged = stateChanged | composer.e(action);
                Object remembered = composer.J();
                z.Q_2 companion = z.l_2.a;
                if (resetChanged || remembered == companion) {
                    remembered = new StepAction(appState, action, 2);
                    composer.b0(remembered);
                }
                final r1.c_2 callback = (r1.c_2) remembered;
                // Each S call with a fixed number is followed by o(false) once its callback is
                // obtained, and each of the three blocks keeps that pairing.
                composer.o(false);
                composer.S(-2075957897);
                final PolyphonicSynth audioPlayer = this.tuner;
                // g is called for the tuner and notes keys, f for the boolean isActive, and e for
                // appState and the callbacks.
                boolean tunerChanged = composer.g(audioPlayer) | composer.f(this.isActive);
                final r1.a_2 toggle = this.onToggle;
                boolean toggleChanged = tunerChanged | composer.e(toggle);
                final ArrayList noteList = this.notes;
                // The keys are isActive, tuner, onToggle, notes, appState and onNoteSelected. The
                // state holders passed below are captured but are not keys, so swapping one alone
                // does not rebuild ArpToggleAction.
                boolean primaryChanged = toggleChanged | composer.g(noteList) | composer.e(appState) | composer.e(this.onNoteSelected);
                Object rememberedPrimary = composer.J();
                if (primaryChanged || rememberedPrimary == companion) {
                    // ArpToggleAction receives the holders themselves, not the values already read
                    // into selected, countValue and the other locals above.
                    rememberedPrimary = new ArpToggleAction(this.scrollState, audioPlayer, appState, noteList, toggle, this.onNoteSelected, this.autoDetect, this.centsOffset, this.lastPitch, this.tuningFrequency, this.pitchNote, this.levelMeter, this.showHints, this.sensitivity, this.selectedIndex, this.count, this.frameCounter, this.timestamp, this.isActive);
                    composer.b0(rememberedPrimary);
                }
                final r1.a_2 primary = (r1.a_2) rememberedPrimary;
                composer.o(false);
                composer.S(-2075946900);
                // ArpStopAction is keyed only on isActive, tuner and onToggle. Its other
                // captured holders do not trigger a rebuild.
                boolean secondaryChanged = composer.f(this.isActive) | composer.g(audioPlayer) | composer.e(toggle);
                Object rememberedSecondary = composer.J();
                if (secondaryChanged || rememberedSecondary == companion) {
                    // isActive is captured as a plain boolean, so the f key on it makes sure a new
                    // instance replaces one holding a stale flag.
                    rememberedSecondary = new ArpStopAction(this.isActive, toggle, this.showHints, audioPlayer, this.scrollState, this.tuningFrequency, this.pitchNote, this.levelMeter, this.sensitivity);
                    composer.b0(rememberedSecondary);
                }
                r1.a_2 secondary = (r1.a_2) rememberedSecondary;
                composer.o(false);
                String str = this.deviceName;
                PitchHolder holder = this.pitchHolder;
                // The argument positions match TunerToolbar's replay call. selected and countValue
                // fill initialIndex and tuningIndex, hintsVisible and autoDetected fill the two
                // booleans, and withinValue fills the int before the callbacks. The trailing 0, 0
                // are the two flag words.
                MainScreenKt.tunerToolbar(audioPlayer, this.controller, selected, countValue, this.settings, hintsVisible, autoDetected, str, holder, withinValue, callback, primary, secondary, composer, 0, 0);
            }
        } else {
            // On the skip path O() is called in place of building the toolbar.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
