// Stands in for androidx.compose.ui.graphics.Path.
package S;

public interface G_2 {
    /** addRoundRect: the path draws nothing */
    static void a(G_2 path, R.e_2 roundRect) {
    }
}
