/*
 * Draws a path onto a canvas scope in the palette's foreground colour, after scaling it by a
 * factor taken from the scope, and writes the draw context's earlier size back afterwards. Both
 * kind values draw the same way.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawLambda implements r1.c_2 {
    /**
     * Picks the switch branch in l; every value draws identically, so it only tells instances
     * apart.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ S.G_2 painter;
    public final /* synthetic */ Palette palette;

    public CanvasDrawLambda(S.G_2 path, Palette palette, int i) {
        this.kind = i;
        this.painter = path;
        this.palette = palette;
    }

    @Override // r1.c_2
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                S.G_2 painter = this.painter;
                Palette palette = this.palette;
                U.d_2 scope = (U.d_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Scale the 24-unit icon path to the canvas size
                float scale = R.f.c(scope.c()) / 24.0F;
                // A value of 48 from R.f.c gives a scale of 2.0, and 12 gives 0.5.
                A1.e_2 drawContext = scope.z();
                long size = drawContext.q();
                // The calls on j() here and in the finally block surround the scaled drawing. The
                // size read just before is written back with C, so later drawing on the same
                // context sees the earlier size even if drawing throws.
                drawContext.j().l();
                try {
                    ((B.a_2) drawContext.b).w(scale, scale, 0L);
                    U.d_2.f0(scope, painter, palette.foreground);
                } finally {
                    drawContext.j().b();
                    drawContext.C(size);
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, using the values this instance captured.
                S.G_2 painter2 = this.painter;
                Palette palette2 = this.palette;
                U.d_2 scope2 = (U.d_2) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$Canvas");
                float scale2 = R.f.c(scope2.c()) / 24.0F;
                A1.e_2 drawContext2 = scope2.z();
                long size2 = drawContext2.q();
                drawContext2.j().l();
                try {
                    ((B.a_2) drawContext2.b).w(scale2, scale2, 0L);
                    U.d_2.f0(scope2, painter2, palette2.foreground);
                } finally {
                    drawContext2.j().b();
                    drawContext2.C(size2);
                }
                return Unit.INSTANCE;
        }
    }
}
