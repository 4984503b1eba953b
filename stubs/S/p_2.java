// Stands in for androidx.compose.ui.graphics.Canvas (over an android.graphics.Canvas with no bitmap).
package S;

/**
 * The save, restore and clipPath calls do nothing here, unlike Compose's Canvas, which passes them
 * to the platform canvas.
 */
public final class p_2 {
    final android.graphics.Canvas a = new android.graphics.Canvas();

    /** save */
    public void l() {
    }

    /** restore */
    public void b() {
    }

    /** clipPath(path, clipOp) */
    public void m(G_2 path, int clipOp) {
    }
}
