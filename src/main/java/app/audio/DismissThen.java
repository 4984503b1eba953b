/*
 * Hides a dialog by setting its visibility state to false and then runs the stored action; both
 * kind values take the same path, so kind changes nothing in e().
 */
package app.audio;

import kotlin.Unit;

public final class DismissThen implements r1.a_2 {
    public final int kind;
    public final r1.a_2 onConfirm;
    public final z.W_2 visibility;

    public DismissThen(
        r1.a_2 action,
        z.W_2 mutableState,
        int kind) {
        this.kind = kind;
        this.onConfirm = action;
        this.visibility = mutableState;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                // Visibility is set to false before the action runs, so the action sees the state
                // already false.
                this.visibility.setValue(false);
                this.onConfirm.e();
                break;
            default:
                this.visibility.setValue(false);
                this.onConfirm.e();
                break;
        }
        return Unit.INSTANCE;
    }
}
