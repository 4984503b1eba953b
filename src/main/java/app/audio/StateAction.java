/*
 * Runs one update on a captured z.W_2 through setValue. Kind 0 stores null, kind 1 stores true,
 * and any other kind stores the negation of the current value.
 */
package app.audio;

import kotlin.Unit;

public final class StateAction implements r1.a_2 {
    public final int kind;
    public final z.W_2 state;

    public StateAction(z.W_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e() {
        z.W_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                // The current value must be a non-null Boolean, or unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
