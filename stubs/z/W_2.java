// Stands in for androidx.compose.runtime.MutableState.
package z;

public interface W_2<T> extends H0_2<T> {
    void setValue(T value);
}
