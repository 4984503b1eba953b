// Stands in for kotlinx.coroutines.CoroutineScope.
package B1;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
