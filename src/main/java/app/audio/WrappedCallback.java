/*
 * Calls delegate with a value chosen by mode: either the text held in target, or a BPM preset
 * picked by index.
 */
package app.audio;

import kotlin.Unit;

/**
 * Passes either the text of a text field or the chosen BPM preset to a callback.
 */
public final class WrappedCallback implements r1.Function1 {
    public final int mode;
    public final r1.c_2 delegate;
    public final z.W_2 target;

    public WrappedCallback(r1.c_2 callback, z.W_2 target, int mode) {
        this.mode = mode;
        this.delegate = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 ignores the argument and reads the String from target's current value.
                String str = ((x0.w_2) this.target.getValue()).a.a;
                this.delegate.invoke(str);
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj;
                // obj is an index into MelodyState.BPM_PRESETS. target is set to false only after
                // delegate returns.
                Object preset = MelodyState.BPM_PRESETS.get(intValue);
                this.delegate.invoke(preset);
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
