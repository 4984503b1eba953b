// Stands in for androidx.compose.ui.Alignment.Vertical.
package L;

public interface f {
}
