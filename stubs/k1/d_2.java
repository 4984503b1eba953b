// Stands in for kotlin.coroutines.Continuation.
package k1;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
