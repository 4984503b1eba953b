/*
 * Runs one of two actions chosen by mode, and first and second are cast to different types in
 * each.
 */
package app.audio;

import kotlin.Unit;

/** Submits the current text, or toggles the crossfade setting and runs a callback. */
public final class ToggleOrClick implements r1.Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ToggleOrClick(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // In mode 0, second must be a state whose value yields a String through a.a, and
                // first a one-argument callback that receives that String.
                String text = ((x0.w_2) ((z.W_2) second).getValue()).a.a;
                ((r1.c_2) first).invoke(text);
                return Unit.INSTANCE;
            default:
                z.d0_2 xfade = ((PreferenceState) first).xfade;
                // Any other mode, such as the 1 that ScreenContent uses, needs a PreferenceState
                // as first. xfade is flipped from its current value before the callback runs.
                xfade.setValue(!(Boolean) xfade.getValue());
                ((r1.a_2) second).invoke();
                return Unit.INSTANCE;
        }
    }
}
