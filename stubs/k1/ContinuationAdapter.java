// Not a library class: passes a plain kotlin.coroutines.Continuation where a k1.d_2 is wanted.
package k1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements d_2 {
    private final Continuation<Object> target;

    public ContinuationAdapter(Continuation<Object> target) {
        this.target = target;
    }

    /** The continuation itself when it is already a k1.d_2, else an adapter around it. */
    public static d_2 of(Continuation<?> continuation) {
        return continuation instanceof d_2 d ? d : new ContinuationAdapter((Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
