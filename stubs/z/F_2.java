// Stands in for androidx.compose.runtime.DisposableEffectScope.
package z;

public interface F_2 {
}
