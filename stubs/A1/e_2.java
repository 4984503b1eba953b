// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext.
package A1;

public final class e_2 {
    public final B.a_2 b = new B.a_2(this);
    private final S.p_2 canvas = new S.p_2();
    private long size;

    public e_2(long size) {
        this.size = size;
    }

    /** getSize */
    public long q() {
        return size;
    }

    /** setSize */
    public void C(long size) {
        this.size = size;
    }

    /** getCanvas */
    public S.p_2 j() {
        return canvas;
    }
}
