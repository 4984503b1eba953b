// Stands in for androidx.compose.ui.graphics.AndroidPath.
package S;

public final class i_2 implements G_2 {
}
