// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl implements ResumeTarget {
    public SuspendFrame(ResumeTarget completion) {
        super(completion);
    }
}
