/*
 * Writes to one state on each call; mode only decides whether the argument or Boolean.TRUE is
 * stored.
 */
package app.audio;

import kotlin.Unit;

/** Stores a text value, a number or a true flag in a state. */
public final class ValueSetter implements r1.Function1 {
    public final int mode;
    public final z.W_2 state;

    public ValueSetter(z.W_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Modes 0 and 2 both store the argument as received, including null.
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                // Mode 1, and every mode other than 0 and 2, ignores the argument and stores
                // Boolean.TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
