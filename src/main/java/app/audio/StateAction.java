package app.audio;

import java.util.List;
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
        Unit unit = Unit.INSTANCE;
        z.W_2 mutableState = this.state;
        // Kind 0 clears to null and kind 1 sets TRUE. Every other kind flips the value, which must
        // already be a non-null Boolean or unboxing throws.
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                List list = MainScreenKt.palettes;
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                List list2 = MainScreenKt.palettes;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
        return unit;
    }
}
