/*
 * Wraps a state that holds an r1.g_2. Each four-argument call to f is forwarded to whatever
 * function the state holds at call time, and f returns Unit instead of the delegate's result.
 */
package app.audio;

import kotlin.Unit;

/** Forwards four arguments to the function held in a state. */
public final class ForwardingFunction implements r1.g_2 {
    public final int mode;
    public final z.W_2 delegate;

    public ForwardingFunction(z.W_2 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object f(Object obj, Comparable comparable, Object obj2, Object obj3) {
        // Mode 0 and every other mode take the same path, so mode does not change the call.
        switch (mode) {
            case 0:
                ((r1.g_2) this.delegate.getValue()).f(obj, comparable, obj2, obj3);
                return Unit.INSTANCE;
            default:
                ((r1.g_2) this.delegate.getValue()).f(obj, comparable, obj2, obj3);
                return Unit.INSTANCE;
        }
    }
}
