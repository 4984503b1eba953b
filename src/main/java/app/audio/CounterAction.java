/*
 * Carries one of two no-argument actions, chosen by kind, behind r1.a_2. For kind 0 it passes one
 * more than target's g() to target's h; for any other kind it calls e on target.
 */
package app.audio;

import kotlin.Unit;

public final class CounterAction implements r1.a_2 {
    public final int kind;
    public final Object target;

    public CounterAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target type is not checked at construction, so a target of the wrong type
                // only throws ClassCastException when e runs.
                z.a0_2 counter = (z.a0_2) obj;
                counter.h(counter.g() + 1);
                return Unit.INSTANCE;
            default:
                ((r1.a_2) obj).e();
                return Unit.INSTANCE;
        }
    }
}
