/*
 * When run, passes base to callback, shifted by an amount chosen by kind. Kind 1 subtracts 12,
 * kind 2 subtracts 1, kind 3 adds 1 and kind 4 adds 12. Kinds 0, 5, 6 and any other value pass
 * base unchanged.
 */
package app.audio;

import kotlin.Unit;

public final class NoteShiftAction implements r1.a_2 {
    public final int kind;
    public final r1.c_2 callback;
    public final int base;

    /**
     * The parameter order is (base, kind, callback), which differs from the order in which the
     * fields are assigned.
     */
    public NoteShiftAction(int base, int kind, r1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.base = base;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.callback.l(Integer.valueOf(this.base));
                break;
            case 1:
                // With base 60 this gives 48. Kinds 2, 3 and 4 give 59, 61 and 72. Nothing is
                // clamped, so a low base can go negative.
                this.callback.l(Integer.valueOf(this.base - 12));
                break;
            case 2:
                this.callback.l(Integer.valueOf(this.base - 1));
                break;
            case 3:
                this.callback.l(Integer.valueOf(this.base + 1));
                break;
            case 4:
                this.callback.l(Integer.valueOf(this.base + 12));
                break;
            case 5:
                this.callback.l(Integer.valueOf(this.base));
                break;
            case 6:
                this.callback.l(Integer.valueOf(this.base));
                break;
            default:
                this.callback.l(Integer.valueOf(this.base));
                break;
        }
        return Unit.INSTANCE;
    }
}
