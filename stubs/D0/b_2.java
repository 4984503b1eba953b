// Stands in for androidx.compose.ui.unit.Density.
package D0;

public interface b_2 {
    /** toDp. */
    float U(int px);
}
