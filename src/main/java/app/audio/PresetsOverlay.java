/*
 * Shows the keys panel when a preference is on: landOctave in landscape mode, showKeys otherwise.
 * When the panel is shown, it reads the current index and size ints and builds an OctaveLambda
 * around the MIDI controller, index state, synth, pick callback and label state. It then passes
 * these with the palette to MainScreenKt.keysPanel.
 */
package app.audio;

import kotlin.Unit;

public final class PresetsOverlay implements r1.e_2 {
    /**
     * Selects which preference flag gates the panel.
     */
    public final boolean landscapeMode;
    public final PreferenceState state;
    public final r1.c_2 onPick;
    public final z.a0_2 indexState;
    public final z.a0_2 sizeState;
    public final Palette presets;
    public final PolyphonicSynth selection;
    public final z.a0_2 labelState;
    public final MidiController randomState;

    public PresetsOverlay(
        boolean landscapeMode,
        PreferenceState state,
        Palette presets,
        PolyphonicSynth selection,
        r1.c_2 onPick,
        MidiController randomState,
        z.a0_2 indexState,
        z.a0_2 sizeState,
        z.a0_2 labelState) {
        this.landscapeMode = landscapeMode;
        this.state = state;
        this.presets = presets;
        this.selection = selection;
        this.onPick = onPick;
        this.randomState = randomState;
        this.indexState = indexState;
        this.sizeState = sizeState;
        this.labelState = labelState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        // Same gate as the other panels: only O() is called when the low two bits of obj2 are 2
        // and A() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            boolean landscape = this.landscapeMode;
            PreferenceState state = this.state;
            // With the chosen flag false, no further composer call is made and Unit is still
            // returned.
            if (landscape ? ((Boolean) state.landOctave.getValue()).booleanValue() : ((Boolean) state
                    .showKeys
                    .getValue())
                    .booleanValue()) {
                // Read on each call before the callback is built, so keysPanel receives the values
                // current at this call.
                int index = this.indexState.g();
                int size = this.sizeState.g();
                composer.S(-2076024430);
                // indexState and labelState are captured but not checked, so only a new synth,
                // pick callback or controller causes a new OctaveLambda.
                boolean changed = composer.g(this.selection) | composer.e(this.onPick);
                MidiController control = this.randomState;
                boolean changed2 = changed | composer.g(control);
                Object cached = composer.J();
                if (changed2 || cached == z.l_2.a) {
                    z.a0_2 indexState = this.indexState;
                    cached = new OctaveLambda(control, indexState,
                            this.selection, this.onPick, this.labelState);
                    composer.b0(cached);
                }
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cached;
                composer.o(false);
                MainScreenKt.keysPanel(index, size, this.presets, callback, composer, 0);
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
