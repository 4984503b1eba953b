package app.pointer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import runtime.ScopeHandle;

/**
 * The frame of event handling: works with coroutines to run the event flow and its async logic.
 */
public final class PointerInputContinuation extends ContinuationImpl {
    public final PointerInputNode owner;
    public Object inputValue;
    public int stateBits;
    public ScopeHandle pointerScope;

    public PointerInputContinuation(PointerInputNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // Sets the top bit of stateBits before this frame is passed back into handleInput; the
        // lower bits keep their previous value.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleInput(0L, null, this);
    }
}
