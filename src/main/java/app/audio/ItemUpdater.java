/*
 * Holds the count, two selections, the item list, the synth and nine states that
 * MainScreenKt.applySelectedOption needs, and passes them all through in one call when invoked
 * with two integers. ScreenContent builds a new one only when count, items or store change, so the
 * other captured objects stay as they were at construction.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Applies a chosen pair of indices together with the screen's selection and playback state.
 */
public final class ItemUpdater implements r1.Function2 {
    public final int count;
    public final J.u_2 selection;
    public final ArrayList items;
    public final J.u_2 selection2;
    public final PolyphonicSynth store;
    public final z.W_2 stopState;
    public final z.W_2 focusState;
    public final z.W_2 valueState;
    public final z.W_2 hoverState;
    public final z.W_2 expandState;
    public final z.W_2 resultState;
    public final z.W_2 doneState;
    public final z.W_2 errorState;
    public final z.W_2 pressState;

    public ItemUpdater(int count, J.u_2 selection, ArrayList items, J.u_2 selection2, PolyphonicSynth store, z.W_2 stopState, z.W_2 focusState, z.W_2 valueState, z.W_2 hoverState, z.W_2 expandState, z.W_2 resultState, z.W_2 doneState, z.W_2 errorState, z.W_2 pressState) {
        this.count = count;
        this.selection = selection;
        this.items = items;
        this.selection2 = selection2;
        this.store = store;
        this.stopState = stopState;
        this.focusState = focusState;
        this.valueState = valueState;
        this.hoverState = hoverState;
        this.expandState = expandState;
        this.resultState = resultState;
        this.doneState = doneState;
        this.errorState = errorState;
        this.pressState = pressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Integer. They are unboxed here and passed as the last two
        // parameters, after every captured field, in the order received.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        MainScreenKt.applySelectedOption(this.count, this.selection, this.items, this.selection2, this.store, this.stopState, this.focusState, this.valueState, this.hoverState, this.expandState, this.resultState, this.doneState, this.errorState, this.pressState, intValue, intValue2);
        // invoke always returns Unit, whatever applySelectedOption does.
        return Unit.INSTANCE;
    }
}
