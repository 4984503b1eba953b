/*
 * Routes a single value into one field of a PreferenceState, choosing the field by kind 0 to 13;
 * any other kind writes landOctave. Boolean fields are set through setValue, while instrument,
 * palette, within, rangeLow and rangeHigh receive an int through h. Kind 7 looks the value up in
 * MelodyState.BPM_PRESETS, kinds 8 and 9 clamp against MIDI_RANGE and each other, and kind 10
 * turns an Integer into a Boolean.
 */
package app.audio;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class StateSetter implements r1.c_2 {
    public final int kind;
    public final PreferenceState state;

    public StateSetter(PreferenceState appState, int kind) {
        this.kind = kind;
        this.state = appState;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        PreferenceState appState = this.state;
        switch (i) {
            case 0:
                appState.instrument.h(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                appState.showNames.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                appState.showNotes.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                appState.showPresets.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                appState.showKeys.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                appState.showTrainer.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 6:
                appState.palette.h(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 7:
                // The argument is a position in BPM_PRESETS. The element found there, not the
                // argument, is written to within.
                appState.within.h(((Number) MelodyState.BPM_PRESETS.get(((Integer) obj).intValue())).intValue());
                return Unit.INSTANCE;
            case 8:
                int value = ((Integer) obj).intValue();
                // coerceIn requires low to be no greater than rangeHigh.g(); otherwise it throws
                // IllegalArgumentException.
                int low = MelodyState.MIDI_RANGE.getFirst();
                // The bounds are MIDI_RANGE.getFirst() and the current rangeHigh, so the result for
                // rangeLow depends on rangeHigh being set first.
                appState.rangeLow.h(RangesKt.coerceIn(value, low, appState.rangeHigh.g()));
                return Unit.INSTANCE;
            case 9:
                // Mirrors case 8: the bounds are the current rangeLow and MIDI_RANGE.getLast().
                appState.rangeHigh.h(RangesKt.coerceIn(((Integer) obj).intValue(), appState.rangeLow.g(), MelodyState.MIDI_RANGE.getLast()));
                return Unit.INSTANCE;
            case 10:
                // Only 1 maps to true; 0, 2 or any other integer gives false.
                obj = Boolean.valueOf(((Integer) obj).intValue() == 1);
                appState.landscape.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 11:
                appState.landNotes.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12:
                appState.landTrainer.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 13:
                appState.landPresets.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                appState.landOctave.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
