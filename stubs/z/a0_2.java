// Stands in for androidx.compose.runtime.MutableIntState (g = intValue, h = set).
package z;

public interface a0_2 extends W_2<Integer> {
    int g();

    void h(int value);
}
