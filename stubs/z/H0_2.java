// Stands in for androidx.compose.runtime.State.
package z;

public interface H0_2<T> {
    T getValue();
}
