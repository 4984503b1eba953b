// Stands in for the MutableState that androidx.compose.runtime.mutableStateOf returns.
package z;

public interface d0_2 extends W_2<Object> {
}
