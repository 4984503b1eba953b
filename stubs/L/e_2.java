// Stands in for androidx.compose.ui.Alignment.Horizontal.
package L;

public interface e_2 {
}
