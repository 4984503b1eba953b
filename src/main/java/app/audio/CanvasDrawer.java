/*
 * A drawing callback for a canvas scope that paints one vertical gradient bar anchored at the
 * bottom. The bar's height comes from the gain step at the stored index, and its colors come from
 * the stored palette.
 */
package app.audio;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CanvasDrawer implements r1.c_2 {

    public final int index;
    public final Palette preset;

    public CanvasDrawer(int index, Palette audioSink) {
        this.index = index;
        this.preset = audioSink;
    }

    // Draws a gradient bar at the bottom whose height follows the selected gain step
    @Override
    public final Object l(Object obj) {
        U.d_2 drawScope = (U.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = Volume.gainSteps;
        // The index is clamped into the list's range, so an index past either end uses the first
        // or last step instead of throwing.
        float floatValue = ((Number) list.get(RangesKt.coerceIn(this.index, 0, list.size() - 1))).floatValue();
        // The height is the step value times R.f.b of the canvas size, with drawScope.n0(3) as a
        // floor; e.g. a step of 0.5 on a size of 200 gives 100.
        float fMax = Math.max(R.f.b(drawScope.c()) * floatValue, drawScope.n0(3));
        Palette preset = this.preset;
        // Using edge, center, edge makes the gradient symmetric about its middle.
        List colors = CollectionsKt.listOf(
                new S.s_2(preset.edgeColor),
                new S.s_2(preset.centerColor),
                new S.s_2(preset.edgeColor)
        );
        // The top is R.f.b minus the bar height, so the bar's bottom lands on R.f.b and it grows
        // upward; the width is R.f.d.
        U.d_2.Z(drawScope, E0.c_2.i(colors, 0.0F, 0.0F, 14), u1.a_2.d(0.0F, R.f.b(drawScope.c()) - fMax),
                u1.a_2.e(R.f.d(drawScope.c()), fMax), 0.0F, null, 120);
        return Unit.INSTANCE;
    }
}
