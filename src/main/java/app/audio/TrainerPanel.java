/*
 * Shows the notes panel when landNotes (landscape mode) or showNotes (otherwise) is on. It builds
 * three callbacks: AddCustomPreset, CycleValve and ResetEditors. Each is rebuilt only when one of
 * its g, e or c checks returns true or J() returned z.l_2.a. The callbacks are passed with the
 * names, list, valves, count, palette, label flag and tag to MainScreenKt.notesPanel. The
 * callbacks hold the same list and state objects stored here, so changes made through one are
 * visible to the others.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class TrainerPanel implements r1.e_2 {
    public final boolean landscapeMode;
    public final PreferenceState state;
    public final ArrayList presetNames;
    public final List presetList;
    /**
     * Per-valve step indices, advanced by CycleValve and also given to notesPanel.
     */
    public final J.u_2 valves;
    public final Palette presetEditor;
    public final boolean showLabels;
    public final String tag;
    public final r1.c_2 onValveChanged;
    public final int presetIndex;
    public final r1.c_2 onSelect;
    public final PolyphonicSynth player;
    public final double[] frequencies;
    public final r1.e_2 onPitch;
    public final z.a0_2 countState;
    /**
     * Becomes AddCustomPreset's customPresets, the list that new presets are appended to.
     */
    public final J.u_2 noteStates;
    /**
     * Read by AddCustomPreset as per-valve on/off flags, and given to ResetEditors as its list.
     */
    public final J.u_2 tempNotes;
    public final z.a0_2 indexState;
    /**
     * Receives the new preset's index from AddCustomPreset.
     */
    public final z.W_2 dialogState;
    public final z.W_2 pressedState;
    public final z.W_2 focusState;
    public final z.W_2 menuState;
    public final z.W_2 trainerState;

    public TrainerPanel(
        boolean landscapeMode,
        PreferenceState state,
        ArrayList arrayList,
        List list,
        J.u_2 presetList,
        Palette audioSink,
        boolean showLabels,
        String tag,
        r1.c_2 callback,
        int presetIndex,
        r1.c_2 callback2,
        PolyphonicSynth polyphonicSynth,
        double[] frequencies,
        r1.e_2 onPitch,
        z.a0_2 intState,
        J.u_2 presetList2,
        J.u_2 presetList3,
        z.a0_2 intState2,
        z.W_2 mutableState,
        z.W_2 mutableState2,
        z.W_2 mutableState3,
        z.W_2 mutableState4,
        z.W_2 mutableState5) {
        this.landscapeMode = landscapeMode;
        this.state = state;
        this.presetNames = arrayList;
        this.presetList = list;
        this.valves = presetList;
        this.presetEditor = audioSink;
        this.showLabels = showLabels;
        this.tag = tag;
        this.onValveChanged = callback;
        this.presetIndex = presetIndex;
        this.onSelect = callback2;
        this.player = polyphonicSynth;
        this.frequencies = frequencies;
        this.onPitch = onPitch;
        this.countState = intState;
        this.noteStates = presetList2;
        this.tempNotes = presetList3;
        this.indexState = intState2;
        this.dialogState = mutableState;
        this.pressedState = mutableState2;
        this.focusState = mutableState3;
        this.menuState = mutableState4;
        this.trainerState = mutableState5;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        // The low two bits of the second argument; a value of 2 with A() true skips to O().
        int visible = ((Number) obj2).intValue() & 3;
        if (visible != 2 || !composer.A()) {
            boolean visible2 = this.landscapeMode;
            PreferenceState state = this.state;
            if (visible2 ? (Boolean) state.landNotes
                    .getValue() : (Boolean) state.showNotes
                    .getValue()) {
                // Read before any callback is built and passed to notesPanel as count.
                int count = this.countState.g();
                composer.S(-2076035217);
                // Only the two callbacks and presetIndex are checked. noteStates, tempNotes,
                // indexState and dialogState are captured without a check, so a new object in one
                // of them alone does not rebuild AddCustomPreset.
                boolean callChanged = composer.e(this.onValveChanged) | composer.c(this.presetIndex) |
                        composer.e(this.onSelect);
                Object addLambda = composer.J();
                if (callChanged || addLambda == z.l_2.a) {
                    J.u_2 presetList = this.noteStates;
                    int index = this.presetIndex;
                    // Positional mapping: onValveChanged receives the list value after an add, and
                    // onSelect receives presetIndex, which is also given to indexState through h.
                    addLambda = new AddCustomPreset(presetList, this.onValveChanged, index,
                            this.onSelect, this.tempNotes, this.indexState, this.dialogState);
                    composer.b0(addLambda);
                }
                r1.a_2 addPreset = (r1.a_2) addLambda;
                composer.o(false);
                composer.S(-2076034186);
                boolean playerChanged = composer.g(this.player) |
                        composer.g(this.frequencies);
                boolean freqChanged = playerChanged | composer.e(this.onPitch);
                Object cycleLambda = composer.J();
                // The valves list is not checked, unlike the synth, frequencies and onPitch.
                if (freqChanged || cycleLambda == z.l_2.a) {
                    J.u_2 presetList2 = this.valves;
                    PolyphonicSynth synth = this.player;
                    double[] frequencies = this.frequencies;
                    r1.e_2 onPitch = this.onPitch;
                    cycleLambda = new CycleValve(presetList2, synth, frequencies, onPitch);
                    composer.b0(cycleLambda);
                }
                r1.c_2 cycleValve = (r1.c_2) cycleLambda;
                composer.o(false);
                composer.S(-2076029427);
                boolean playerChanged2 = composer.g(this.player);
                Object resetLambda = composer.J();
                // Only player is compared. tempNotes and the four states follow the order
                // restorePlayback expects.
                if (playerChanged2 || resetLambda == z.l_2.a) {
                    PolyphonicSynth player = this.player;
                    J.u_2 tempNotes = this.tempNotes;
                    z.W_2 pressedState = this.pressedState;
                    z.W_2 focusState = this.focusState;
                    z.W_2 heldState = this.menuState;
                    z.W_2 currentState = this.trainerState;
                    // pressedState, focusState, menuState and trainerState fill ResetEditors'
                    // dialogOpen, nameText, editIndex and pendingIndex, in that order.
                    resetLambda = new ResetEditors(player, tempNotes, pressedState, focusState, heldState, currentState);
                    composer.b0(resetLambda);
                }
                r1.a_2 onReset = (r1.a_2) resetLambda;
                composer.o(false);
                // The argument order must match notesPanel's parameters. addPreset and onReset are
                // both r1.a_2, so swapping them would still compile but would wire the wrong
                // action. The trailing 384 is passed unchanged.
                MainScreenKt.notesPanel(this.presetNames, this.presetList, this.valves,
                        count, this.presetEditor, this.showLabels, this.tag,
                        addPreset, cycleValve, onReset, composer, 384);
            }
        } else {
            // Reached only when the low bits are 2 and A() is true; no callback is built on this
            // path.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
