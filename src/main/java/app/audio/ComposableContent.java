/*
 * Renders the keyboard through MainScreenKt.renderKeyboard. It passes the current pitch and level,
 * the landscape flag from viewModel, and a callback built from the state this object captured.
 * That callback is a LayoutUpdateAction holding every state holder. It is rebuilt only when
 * enabled, onClick, items, viewModel, tuning or onChange reports a change, or when composer_ has
 * nothing stored yet. Whatever int the callback receives, LayoutUpdateAction forwards it to
 * MainScreenKt.toggleVoice.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;

public final class ComposableContent implements r1.e_2 {
    public final PolyphonicSynth tuning;
    public final J.u_2 scope;
    public final Palette palette;
    public final PreferenceState viewModel;
    /**
     * keys is stored as Object, but the constructor only accepts a Set, so the (Set) cast before
     * renderKeyboard always succeeds.
     */
    public final Object keys;
    public final J.u_2 dispatcher;
    public final boolean enabled;
    public final r1.a_2 onClick;
    public final ArrayList items;
    public final r1.c_2 onChange;
    public final z.a0_2 pitchState;
    public final z.a0_2 levelState;
    public final z.W_2 offsetState;
    public final z.W_2 speedState;
    public final z.W_2 widthState;
    public final z.W_2 heightState;
    public final z.W_2 colorState;
    public final z.W_2 flagState;
    public final z.a0_2 countState;
    public final z.W_2 titleState;
    public final z.W_2 subtitleState;
    public final z.W_2 iconState;

    public ComposableContent(PolyphonicSynth tuning, J.u_2 scope, Palette palette, PreferenceState viewModel, Set keys, J.u_2 dispatcher, boolean enabled, r1.a_2 onClick, ArrayList items, r1.c_2 onChange, z.a0_2 pitchState,
            z.a0_2 levelState, z.W_2 offsetState, z.W_2 speedState, z.W_2 widthState, z.W_2 heightState, z.W_2 colorState, z.W_2 flagState, z.a0_2 countState, z.W_2 titleState, z.W_2 subtitleState, z.W_2 iconState) {
        this.tuning = tuning;
        this.scope = scope;
        this.palette = palette;
        this.viewModel = viewModel;
        this.keys = keys;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.onChange = onChange;
        this.pitchState = pitchState;
        this.levelState = levelState;
        this.offsetState = offsetState;
        this.speedState = speedState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.colorState = colorState;
        this.flagState = flagState;
        this.countState = countState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        z.o_2 composer_ = (z.o_2) composer;
        // Same skip rule as the other content classes: changed & 3 equal to 2 with composer_.A()
        // true calls O() and renders nothing.
        if ((((Number) changed).intValue() & 3) == 2 && composer_.A()) {
            composer_.O();
        } else {
            // pitchState and levelState are read on every pass that is not skipped, and only their
            // int values reach renderKeyboard; the holders themselves go into the callback.
            int pitch = this.pitchState.g();
            int level = this.levelState.g();
            PreferenceState state = this.viewModel;
            boolean landscape = (Boolean) state.landscape.getValue();
            composer_.S(-2076062803);
            boolean inputsChanged = composer_.f(this.enabled) | composer_.e(this.onClick);
            ArrayList itemsLocal = this.items;
            // The checks are joined with | rather than ||, so every composer_.f, e and g call runs
            // on every pass, even after one returns true. The z.W_2 and z.a0_2 holders, scope and
            // dispatcher are not checked, so a different holder alone does not rebuild a stored
            // callback.
            boolean anyChanged = inputsChanged | composer_.g(itemsLocal) | composer_.e(state) | composer_.g(this.tuning) | composer_.e(onChange);
            Object rememberedValue = composer_.J();
            if (anyChanged || rememberedValue == z.l_2.a) {
                z.W_2 heightLocal = this.heightState;
                z.W_2 titleLocal = this.titleState;
                r1.c_2 onChangeLocal = onChange;
                J.u_2 scopeLocal = this.scope;
                PolyphonicSynth tuningLocal = this.tuning;
                z.W_2 offsetLocal = this.offsetState;
                z.a0_2 pitchLocal = this.pitchState;
                z.a0_2 levelLocal = this.levelState;
                boolean enabledLocal = this.enabled;
                r1.a_2 onClickLocal = this.onClick;
                z.W_2 speedLocal = this.speedState;
                z.W_2 widthLocal = this.widthState;
                z.W_2 colorLocal = this.colorState;
                z.W_2 flagLocal = this.flagState;
                z.a0_2 countLocal = this.countState;
                z.W_2 subtitleLocal = this.subtitleState;
                z.W_2 iconLocal = this.iconState;
                // Arguments bind by position, not by name. offsetState lands in
                // LayoutUpdateAction.selectedIndex, speed in titleState, width in labelState,
                // height in countState, color in offsetState, flag in speedState, title in
                // stateOwner, subtitle in flagState and icon in extraState. pitch lands in
                // octaveState, level in volumeState and count in levelState. Reordering either
                // side changes which holder toggleVoice receives in each slot.
                rememberedValue = new LayoutUpdateAction(scopeLocal, tuningLocal, state, itemsLocal, onClickLocal, onChangeLocal, offsetLocal, speedLocal, widthLocal, heightLocal, colorLocal, flagLocal, titleLocal, subtitleLocal, iconLocal, pitchLocal, levelLocal, countLocal, enabledLocal);
                composer_.b0(rememberedValue);
            }
            r1.c_2 action = (r1.c_2) rememberedValue;
            composer_.o(false);
            Object keysLocal = this.keys;
            // renderKeyboard receives the same tuning and scope objects that the callback
            // captured.
            MainScreenKt.renderKeyboard(this.tuning, this.scope, pitch, level, palette, landscape, (Set) keysLocal, dispatcher, action, composer_, 12582960);
        }
        return Unit.INSTANCE;
    }
}
