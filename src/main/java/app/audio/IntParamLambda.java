/*
 * Recomposition callback that calls MainScreenKt.keysPanel again with the captured kind, index,
 * palette and change handler. It passes the composer it receives and the stored flags with bit 0
 * set via z.d_2.Q, and ignores its second argument.
 */
package app.audio;

import kotlin.Unit;

public final class IntParamLambda implements r1.e_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int index;
    public final /* synthetic */ Palette theme;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onChange;
    public final /* synthetic */ int flags;

    public IntParamLambda(int i, int i2, Palette palette, kotlin.jvm.functions.Function1 callback1, int i3) {
        this.kind = i;
        this.index = i2;
        this.theme = palette;
        this.onChange = callback1;
        this.flags = i3;
    }

    @Override // r1.e_2
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) obj2).intValue();
        int changed = z.d_2.Q(this.flags | 1);
        MainScreenKt.keysPanel(this.kind, this.index, this.theme, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
