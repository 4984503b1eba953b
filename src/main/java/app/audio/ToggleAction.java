/*
 * When run, passes the negation of the captured value to callback. Both branches of the kind
 * switch compute the same result, so kind does not change what is passed.
 */
package app.audio;

import kotlin.Unit;

public final class ToggleAction implements r1.a_2 {
    public final int kind;
    public final r1.c_2 callback;
    public final boolean value;

    public ToggleAction(r1.c_2 callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object e() {
        Boolean next;
        switch (this.kind) {
            case 0:
                next = !this.value;
                break;
            default:
                next = !this.value;
                break;
        }
        this.callback.l(next);
        return Unit.INSTANCE;
    }
}
