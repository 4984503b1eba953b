// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (the draw calls draw nothing).
package U;

public interface d_2 {
    /** getSize */
    long c();

    /** getDrawContext */
    A1.e_2 z();

    /** toPx(dp) */
    float n0(int dp);

    /** drawCircle$default(color, radius, center) */
    static void B(d_2 scope, long color, float radius, long center) {
    }

    /** drawRect$default(color, topLeft, size, style, mask) */
    static void R(d_2 scope, long color, long topLeft, long size, Object style, int mask) {
    }

    /** drawRect$default(brush, topLeft, size, alpha, style, mask) */
    static void Z(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** drawPath$default(path, color) */
    static void f0(d_2 scope, S.G_2 path, long color) {
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, mask) */
    static void m0(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawRoundRect$default(brush, topLeft, size, cornerRadius, style, mask) */
    static void o0(d_2 scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }
}
