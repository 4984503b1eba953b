// Stands in for androidx.compose.ui.input.pointer.PointerInputScope.
package app.pointer;

public interface D_2 {
}
