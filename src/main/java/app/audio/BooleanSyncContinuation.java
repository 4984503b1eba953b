package app.audio;

import kotlin.Unit;

public final class BooleanSyncContinuation extends m1.i_2 implements r1.e_2 {
    public final r1.c_2 callback;
    public final boolean value;

    public BooleanSyncContinuation(r1.c_2 callback, boolean value, k1.d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final k1.d_2 b(Object obj, k1.d_2 completion) {
        // Each new instance carries the same callback and captured boolean.
        return new BooleanSyncContinuation(this.callback, this.value, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((BooleanSyncContinuation) b(obj, (k1.d_2) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.F(obj);
        r1.c_2 target = this.callback;
        // The boxed value is the same on every run; nothing here re-reads any state.
        Boolean boxed = this.value;
        target.l(boxed);
        return Unit.INSTANCE;
    }
}
