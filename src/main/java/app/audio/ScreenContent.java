/*
 * Builds the main screen for one pass. It reads the current scroll, focus, cursor, press, cycle,
 * tone and preference values, creates or reuses the callbacks that act on the captured states,
 * groups the settings values and actions in a ShrutiSettings, and hands everything to
 * MainScreenKt.renderScreen. Each callback sits between a composer.S call with a fixed key and
 * composer.o(false). A callback is rebuilt only when one of the objects checked for it changes, or
 * when the object read back equals empty. Several fields are passed to the callbacks by position,
 * so the field names inside NextItemAction and ResetAction differ from the names of the states
 * given here.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Composes the main screen content, remembering the callbacks it hands to the renderer.
 */
public final class ScreenContent implements r1.Function3 {
    public final ArrayList items;
    public final ArrayList values;
    public final Palette style;
    public final PolyphonicSynth store;
    public final ScaleConfig config;
    public final r1.c_2 render;
    public final J.u_2 selection;
    public final PreferenceState state;
    public final r1.a_2 callback;
    public final int count;
    public final z.a0_2 scrollState;
    public final z.W_2 focusState;
    public final z.a0_2 scrollPosition;
    public final z.W_2 hoverState;
    public final z.W_2 pressState;
    public final z.W_2 expandState;
    public final J.u_2 selection2;
    public final z.W_2 valueState;
    public final z.W_2 pendingState;
    public final z.W_2 loadState;
    public final z.W_2 errorState;
    public final z.W_2 doneState;
    public final z.W_2 stopState;
    public final z.W_2 resultState;
    public final z.W_2 extraState;
    public final J.u_2 labels;
    public final z.W_2 finalState;

    public ScreenContent(ArrayList items, ArrayList values, Palette style, PolyphonicSynth store, ScaleConfig config, r1.c_2 render, J.u_2 selection, PreferenceState state, r1.a_2 callback, int count, z.a0_2 scrollState, z.W_2 focusState, z.a0_2 scrollPosition, z.W_2 hoverState, z.W_2 pressState, z.W_2 expandState, J.u_2 selection2, z.W_2 valueState, z.W_2 pendingState, z.W_2 loadState, z.W_2 errorState, z.W_2 doneState, z.W_2 stopState, z.W_2 resultState, z.W_2 extraState, J.u_2 labels, z.W_2 finalState) {
        this.items = items;
        this.values = values;
        this.style = style;
        this.store = store;
        this.config = config;
        this.render = render;
        this.selection = selection;
        this.state = state;
        this.callback = callback;
        this.count = count;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.scrollPosition = scrollPosition;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.expandState = expandState;
        this.selection2 = selection2;
        this.valueState = valueState;
        this.pendingState = pendingState;
        this.loadState = loadState;
        this.errorState = errorState;
        this.doneState = doneState;
        this.stopState = stopState;
        this.resultState = resultState;
        this.extraState = extraState;
        this.labels = labels;
        this.finalState = finalState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.v_2 scope = (r.v_2) obj;
        z.o_2 composer = (z.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, one of them is chosen from composer.e(scope): 4
        // when it returns true, 2 otherwise. So incoming flags of 0 become 4 or 2.
        if ((flags & 6) == 0) {
            flags |= composer.e(scope) ? 4 : 2;
        }
        // The test needs bits 2 and 16 set and bit 1 clear: flags of 18 or 22 pass, but 20 does
        // not, because 20 & 19 is 16. Only then, and only if composer.A() is true, is composer.O()
        // called instead of building the content.
        if ((flags & 19) == 18 && composer.A()) {
            composer.O();
        } else {
            z.a0_2 scrollState = this.scrollState;
            // Every value shown on screen is read once here, at the start of the pass, and these
            // copies go to renderScreen instead of the states themselves.
            int scrollValue = scrollState.g();
            z.W_2 focusState = this.focusState;
            Pair focusValue = (Pair) focusState.getValue();
            int scrollPositionValue = this.scrollPosition.g();
            boolean hasCursor = this.hoverState.getValue() != null;
            // pressState must hold a non-null Boolean, because it is unboxed directly.
            boolean pressed = (Boolean) this.pressState.getValue();
            z.W_2 expandState = this.expandState;
            boolean hasCycle = expandState.getValue() != null;
            composer.S(-2076018226);
            ArrayList items = this.items;
            // Only items and store are checked. pressState, focusState and the other captured
            // states never cause a new CycleToggleAction.
            boolean changed = composer.g(items) | composer.g(this.store);
            Object rememberedToggle = composer.J();
            z.Q_2 empty = z.l_2.a;
            // When no checked object changed and the value read back is not empty, the earlier
            // instance is reused unchanged.
            if (changed || rememberedToggle == empty) {
                CycleToggleAction toggle = new CycleToggleAction(this.pressState, focusState, items, expandState, this.selection2, this.hoverState, this.valueState, this.store);
                composer.b0(toggle);
                rememberedToggle = toggle;
            }
            r1.Function0 toggleAction = (r1.Function0) rememberedToggle;
            composer.o(false);
            composer.S(-2076017362);
            boolean configChanged = composer.g(this.config) | composer.g(this.store);
            Object rememberedNext = composer.J();
            if (configChanged || rememberedNext == empty) {
                // Rebuilt only when config or store change. Arguments map by position: expandState
                // becomes queryState, hoverState becomes itemState, pendingState becomes
                // flagState, valueState becomes pendingState, loadState becomes tempState,
                // errorState becomes lockState and doneState becomes resultState.
                rememberedNext = new NextItemAction(this.config, expandState, this.hoverState, this.store, this.selection2, this.pendingState, this.valueState, this.loadState, this.errorState, this.doneState);
                composer.b0(rememberedNext);
            }
            r1.Function0 nextAction = (r1.Function0) rememberedNext;
            composer.o(false);
            composer.S(-2076016554);
            r1.c_2 render = this.render;
            // Only render is checked here, so a different scrollState on its own does not rebuild
            // the DispatchCallback.
            boolean renderChanged = composer.e(render);
            Object rememberedRender = composer.J();
            if (renderChanged || rememberedRender == empty) {
                rememberedRender = new DispatchCallback(render, 3, scrollState);
                composer.b0(rememberedRender);
            }
            r1.c_2 renderCallback = (r1.c_2) rememberedRender;
            composer.o(false);
            z.W_2 stopState = this.stopState;
            boolean stopped = (Boolean) stopState.getValue();
            J.u_2 selection = this.selection;
            D.c_2 presetItem = selection.d().c;
            z.H0_2 resultState = this.resultState;
            boolean hasTone = resultState.getValue() != null;
            ToneState toneState = (ToneState) resultState.getValue();
            // num is the selection entry at the tone's counter, wrapped by the selection size:
            // with three entries and a counter of 7, it is entry 1. An empty selection gives index
            // 0 through Math.max, and getOrNull then yields null. When there is no tone, num is
            // also null.
            Integer num = toneState != null ? (Integer) CollectionsKt.getOrNull(selection, toneState.counter % Math.max(1, selection.size())) : null;
            PreferenceState preferenceState = this.state;
            int bpm = preferenceState.bpm.g();
            boolean xfade = (Boolean) preferenceState.xfade.getValue();
            float xfadeSeconds = ((Number) preferenceState.xfadeS.getValue()).floatValue();
            composer.S(-2076008075);
            Object rememberedStop = composer.J();
            // No objects are checked for this block, so the StateAction over stopState is built on
            // the first pass and kept after that.
            if (rememberedStop == empty) {
                rememberedStop = new StateAction(stopState, 2);
                composer.b0(rememberedStop);
            }
            r1.a_2 stopAction = (r1.a_2) rememberedStop;
            composer.o(false);
            composer.S(-2076007021);
            boolean resetChanged = composer.g(this.store) | composer.e(preferenceState);
            Object rememberedReset = composer.J();
            if (resetChanged || rememberedReset == empty) {
                // Rebuilt only when store or preferenceState change. Arguments map by position:
                // selection becomes options, resultState becomes selectedState, extraState becomes
                // indexState, selection2 becomes selection, hoverState becomes listState,
                // expandState becomes flagState, focusState becomes lockState, labels becomes
                // sourceList, valueState becomes openState and pendingState becomes hiddenState.
                rememberedReset = new ResetAction(selection, preferenceState, this.resultState, this.extraState, this.store, this.selection2, this.hoverState, expandState, focusState, this.labels, this.valueState, this.pendingState);
                composer.b0(rememberedReset);
            }
            r1.Function0 resetAction = (r1.Function0) rememberedReset;
            composer.o(false);
            composer.S(-2076006002);
            boolean stateChanged = composer.e(preferenceState);
            r1.a_2 callback = this.callback;
            boolean bpmChanged = stateChanged | composer.e(callback);
            Object rememberedBpm = composer.J();
            if (bpmChanged || rememberedBpm == empty) {
                // StepAction mode 0 here clamps and stores the BPM, and mode 1 below does the same
                // for the crossfade seconds. ToggleOrClick with mode 1 flips xfade between them.
                // All three run callback afterwards.
                rememberedBpm = new StepAction(preferenceState, callback, 0);
                composer.b0(rememberedBpm);
            }
            r1.Function1 bpmCallback = (r1.Function1) rememberedBpm;
            composer.o(false);
            composer.S(-2076002479);
            boolean xfadeChanged = composer.e(preferenceState) | composer.e(callback);
            Object rememberedXfade = composer.J();
            if (xfadeChanged || rememberedXfade == empty) {
                rememberedXfade = new ToggleOrClick(preferenceState, 1, callback);
                composer.b0(rememberedXfade);
            }
            r1.Function0 xfadeAction = (r1.Function0) rememberedXfade;
            composer.o(false);
            composer.S(-2076000455);
            boolean secondsChanged = composer.e(preferenceState) | composer.e(callback);
            Object rememberedSeconds = composer.J();
            if (secondsChanged || rememberedSeconds == empty) {
                rememberedSeconds = new StepAction(preferenceState, callback, 1);
                composer.b0(rememberedSeconds);
            }
            r1.Function1 secondsCallback = (r1.Function1) rememberedSeconds;
            composer.o(false);
            // ShrutiSettings is made fresh on every pass from the values read above and the
            // remembered actions; it is not kept between passes.
            ShrutiSettings settings = new ShrutiSettings(stopped, presetItem, hasTone, num, bpm, xfade, xfadeSeconds, stopAction, resetAction, bpmCallback, xfadeAction, secondsCallback);
            composer.S(-2075997745);
            Object rememberedSetter = composer.J();
            if (rememberedSetter == empty) {
                // ValueSetter mode 2 stores whatever value it receives in finalState. Like the
                // stop action, it is built once and then kept.
                rememberedSetter = new ValueSetter(this.finalState, 2);
                composer.b0(rememberedSetter);
            }
            r1.Function1 valueCallback = (r1.Function1) rememberedSetter;
            composer.o(false);
            composer.S(-2075997161);
            // Unlike the other blocks, the int count is one of the checked values here, alongside
            // items and store.
            boolean updaterChanged = composer.c(this.count) | composer.g(items) | composer.g(this.store);
            Object rememberedUpdater = composer.J();
            if (updaterChanged || rememberedUpdater == empty) {
                rememberedUpdater = new ItemUpdater(this.count, selection, items, this.selection2, this.store, stopState, focusState, this.valueState, this.hoverState, expandState, this.resultState, this.doneState, this.errorState, this.pressState);
                composer.b0(rememberedUpdater);
            }
            r1.Function2 itemUpdater = (r1.Function2) rememberedUpdater;
            composer.o(false);
            // flags & 14 keeps only bits 2, 4 and 8 of the flags, so 22 is passed on as 6.
            MainScreenKt.renderScreen(scope, items, scrollValue, focusValue, this.values, scrollPositionValue, this.style, hasCursor, pressed, hasCycle, toggleAction, nextAction, renderCallback, settings, valueCallback, itemUpdater, composer, flags & 14, 24576);
        }
        return Unit.INSTANCE;
    }
}
