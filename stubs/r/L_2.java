// Stands in for the Row MeasurePolicy type (androidx.compose.foundation.layout.RowMeasurePolicy).
package r;

public interface L_2 extends g0.C_2 {
}
