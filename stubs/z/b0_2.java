// Stands in for androidx.compose.runtime.MutableLongState (g = longValue, h = set).
package z;

public interface b0_2 extends W_2<Long> {
    long g();

    void h(long value);
}
