// Stands in for kotlin.coroutines.Continuation.
package coroutine;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}
