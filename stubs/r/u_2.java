// Stands in for the Column MeasurePolicy type (androidx.compose.foundation.layout.ColumnMeasurePolicy).
package r;

public interface u_2 extends g0.C_2 {
}
