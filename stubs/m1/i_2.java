// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda.
package m1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements k1.d_2 {
    public i_2(int arity, k1.d_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract k1.d_2 b(Object value, k1.d_2 completion);

    /** invokeSuspend(result) */
    public abstract Object m(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(value, k1.ContinuationAdapter.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
