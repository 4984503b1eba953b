/*
 * Adapts an int callback into one call of MainScreenKt.toggleVoice, passing the scope, tuning,
 * view model, item list, callbacks, enabled flag and state holders captured at construction.
 * Nothing is computed here: the constructor only stores its arguments, and l only unboxes the
 * value and forwards it.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Passes the selected int, along with every captured state, on to MainScreenKt.toggleVoice.
 */
public final class LayoutUpdateAction implements r1.c_2 {
    public final J.u_2 scope;
    public final PolyphonicSynth tuning;
    public final z.W_2 selectedIndex;
    public final z.a0_2 octaveState;
    public final z.a0_2 volumeState;
    public final boolean enabled;
    public final r1.a_2 onClick;
    public final PreferenceState viewModel;
    public final z.W_2 titleState;
    public final z.W_2 labelState;
    public final z.W_2 countState;
    public final ArrayList items;
    public final z.W_2 offsetState;
    public final z.W_2 speedState;
    public final z.a0_2 levelState;
    public final z.W_2 stateOwner;
    public final r1.c_2 onChange;
    public final z.W_2 flagState;
    public final z.W_2 extraState;

    /**
     * Parameter order differs from field order, and callers bind by position. Each field's name
     * therefore names the slot an argument was passed into, which fixes where it appears in the
     * toggleVoice call.
     */
    public LayoutUpdateAction(J.u_2 scope, PolyphonicSynth tuning, PreferenceState viewModel, ArrayList items, r1.a_2 onClick, r1.c_2 onChange, z.W_2 selectedIndex, z.W_2 titleState, z.W_2 labelState, z.W_2 countState, z.W_2 offsetState,
            z.W_2 speedState, z.W_2 stateOwner, z.W_2 flagState, z.W_2 extraState, z.a0_2 octaveState, z.a0_2 volumeState, z.a0_2 levelState, boolean enabled) {
        this.scope = scope;
        this.tuning = tuning;
        this.selectedIndex = selectedIndex;
        this.octaveState = octaveState;
        this.volumeState = volumeState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.labelState = labelState;
        this.countState = countState;
        this.items = items;
        this.offsetState = offsetState;
        this.speedState = speedState;
        this.levelState = levelState;
        this.stateOwner = stateOwner;
        this.onChange = onChange;
        this.flagState = flagState;
        this.extraState = extraState;
    }

    @Override
    public final Object l(Object value) {
        // The value must be a non-null Integer. Null throws NullPointerException on unboxing and
        // any other type throws ClassCastException, both before toggleVoice runs.
        int intValue = (Integer) value;
        PreferenceState viewModelLocal = this.viewModel;
        z.W_2 countLocal = this.countState;
        ArrayList itemsLocal = this.items;
        z.W_2 flagLocal = this.flagState;
        z.W_2 extraLocal = this.extraState;
        // The argument order has to match toggleVoice's parameters. The selected value goes
        // last.
        MainScreenKt.toggleVoice(scope, tuning, selectedIndex, octaveState, volumeState, enabled, onClick, viewModelLocal, titleState, labelState, countLocal, itemsLocal, offsetState, speedState, levelState, stateOwner, onChange, flagLocal, extraLocal, intValue);
        return Unit.INSTANCE;
    }
}
