// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope, at a fixed density of 2.75.
package U;

public final class CanvasScope implements d_2 {
    private final A1.e_2 drawContext;

    /**
     * Takes its size up front, unlike Compose, which sets it per draw.
     */
    public CanvasScope(float width, float height) {
        drawContext = new A1.e_2(((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
    }

    @Override
    public long c() {
        return drawContext.q();
    }

    @Override
    public A1.e_2 z() {
        return drawContext;
    }

    @Override
    public float n0(int dp) {
        return dp * 2.75f;
    }
}
