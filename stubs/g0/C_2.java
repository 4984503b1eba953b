// Stands in for androidx.compose.ui.layout.MeasurePolicy.
package g0;

public interface C_2 {
    /** The layout kind shown for the node: row, column or box. */
    String kind();
}
