/*
 * Recomposition callback that calls MainScreenKt.namedParam again with the captured name, index,
 * palette and change handler. It passes the composer it is given and the stored flags with bit 0
 * set through z.d_2.Q; its second argument is only unboxed.
 */
package app.audio;

import kotlin.Unit;

public final class NameParamLambda implements r1.e_2 {
    public final /* synthetic */ String name;
    public final /* synthetic */ int index;
    public final /* synthetic */ Palette theme;
    public final /* synthetic */ r1.c_2 onChange;
    public final /* synthetic */ int flags;

    public NameParamLambda(String str, int i, Palette palette, r1.c_2 callback1, int i2) {
        this.name = str;
        this.index = i;
        this.theme = palette;
        this.onChange = callback1;
        this.flags = i2;
    }

    @Override // r1.e_2
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) obj2).intValue();
        int changed = z.d_2.Q(this.flags | 1);
        MainScreenKt.namedParam(this.name, this.index, this.theme, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
