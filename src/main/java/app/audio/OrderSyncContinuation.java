/*
 * Reads c from the d() result of its J.u_2 and hands it to l on its r1.c_2. create rebuilds the
 * lambda using the constructor's argument order: the J.u_2, then the completion, then the r1.c_2.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OrderSyncContinuation extends SuspendLambda implements r1.e_2 {
    public final r1.c_2 callback;
    public final J.u_2 scope;

    public OrderSyncContinuation(J.u_2 presetList, Continuation completion, r1.c_2 callback) {
        super(2, completion);
        this.callback = callback;
        this.scope = presetList;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        r1.c_2 callback = this.callback;
        return new OrderSyncContinuation(this.scope, completion, callback);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((OrderSyncContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // c is read when the body runs, not when the lambda is created, so each run passes the
        // current value.
        D.c_2 items = this.scope.d().c;
        this.callback.l(items);
        return Unit.INSTANCE;
    }
}
