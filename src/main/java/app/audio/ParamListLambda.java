/*
 * Recomposition callback that repeats one MainScreenKt.notesPanel call with the values it
 * captured, passing through the composer it receives.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ParamListLambda implements r1.e_2 {
    public final /* synthetic */ ArrayList items;
    public final /* synthetic */ List keys;
    public final /* synthetic */ List values;
    public final /* synthetic */ int count;
    public final /* synthetic */ Palette theme;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ String label;
    public final /* synthetic */ r1.a_2 onClick;
    public final /* synthetic */ r1.c_2 onChange;
    public final /* synthetic */ r1.a_2 onSelect;
    /**
     * Bit 0 is forced on and the result is passed through z.d_2.Q before it becomes notesPanel's
     * last argument.
     */
    public final /* synthetic */ int flags;

    public ParamListLambda(ArrayList arrayList, List list, List list2, int i, Palette palette, boolean z, String str, r1.a_2 action, r1.c_2 callback1, r1.a_2 action2, int i2) {
        this.items = arrayList;
        this.keys = list;
        this.values = list2;
        this.count = i;
        this.theme = palette;
        this.enabled = z;
        this.label = str;
        this.onClick = action;
        this.onChange = callback1;
        this.onSelect = action2;
        this.flags = i2;
    }

    @Override // r1.e_2
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = z.d_2.Q(this.flags | 1);
        ArrayList arrayList = this.items;
        List list = this.keys;
        List list2 = this.values;
        // Arguments go in constructor order, so any change to notesPanel's parameters has to be
        // matched in both the constructor and this call.
        MainScreenKt.notesPanel(arrayList, list, list2, this.count, this.theme, this.enabled, this.label, this.onClick, this.onChange, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
