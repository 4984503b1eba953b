/*
 * Carries a boolean and an r1.c_2 into a two-argument SuspendLambda whose body hands the boolean,
 * boxed, to l on that r1.c_2. create and i rebuild the lambda from the same two captured values,
 * so each run starts from a fresh copy.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanSyncContinuation extends SuspendLambda implements r1.e_2 {
    public final r1.c_2 callback;
    public final boolean value;

    public BooleanSyncContinuation(r1.c_2 callback, boolean value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BooleanSyncContinuation(this.callback, this.value, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument only goes to create and is otherwise ignored. The body always starts
        // with Unit as its result.
        return ((BooleanSyncContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        r1.c_2 target = this.callback;
        Boolean boxed = this.value;
        target.l(boxed);
        return Unit.INSTANCE;
    }
}
