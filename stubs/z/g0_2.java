// Stands in for androidx.compose.runtime.CompositionLocalMap.
package z;

public interface g0_2 {
}
