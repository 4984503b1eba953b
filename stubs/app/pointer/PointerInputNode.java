// Stands in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine.
package app.pointer;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import runtime.ScopeHandle;

public class PointerInputNode {
    /**
     * withTimeout: runs block, which ends with a CancellationException once timeMillis pass. Labels
     * in stateBits: 0 start, 1 resumed with the block's result or the timeout, 2 done.
     */
    public Object handleInput(long timeMillis, r1.e_2 block, Continuation completion) {
        PointerInputContinuation frame;
        if (completion instanceof PointerInputContinuation && (((PointerInputContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (PointerInputContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new PointerInputContinuation(this, completion);
        }
        if (frame.stateBits == 0) {
            frame.stateBits = 1;
            PointerInputContinuation waiting = frame;
            frame.pointerScope = new ScopeHandle(() -> waiting.resumeWith(ResultKt.createFailure(new CancellationException("Timed out waiting for " + timeMillis + " ms"))), timeMillis);
            Object result = block.i(this, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            frame.inputValue = result;
        } else if (frame.stateBits != 1) {
            // The block ended after its timeout had already ended the wait: nothing is left to resume.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        frame.stateBits = 2;
        frame.pointerScope.cancel();
        ResultKt.throwOnFailure(frame.inputValue);
        return frame.inputValue;
    }
}
