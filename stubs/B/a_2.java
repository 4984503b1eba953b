// Stands in for the DrawTransform of androidx.compose.ui.graphics.drawscope.CanvasDrawScope (asDrawTransform).
package B;

public final class a_2 {
    public final A1.e_2 e;

    public a_2(A1.e_2 drawContext) {
        this.e = drawContext;
    }

    /** scale(scaleX, scaleY, pivot): draws nothing */
    public void w(float scaleX, float scaleY, long pivot) {
    }
}
