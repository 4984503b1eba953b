/*
 * Recomposition callback that calls one of three MainScreenKt composables again with its captured
 * palette and target. The kind picks which: 0 calls actionButton, 1 calls secondaryButton and any
 * other value calls settingsPanel.
 */
package app.audio;

import kotlin.Unit;

public final class DispatchLambda implements r1.e_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Palette theme;
    /**
     * Holds an r1.a_2 action for kinds 0 and 1 and ShrutiSettings for kind 2; the casts in i
     * depend on the constructor that set kind.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ int flags;

    public DispatchLambda(Palette palette, r1.a_2 action, int i, int i2) {
        this.kind = i2;
        this.theme = palette;
        this.target = action;
        this.flags = i;
    }

    /**
     * Always produces kind 2, the settingsPanel branch.
     */
    public DispatchLambda(ShrutiSettings shrutiSettings, Palette palette, int i) {
        this.kind = 2;
        this.target = shrutiSettings;
        this.theme = palette;
        this.flags = i;
    }

    @Override // r1.e_2
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        z.o_2 composer = (z.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // flags is passed on with its lowest bit set, through z.d_2.Q.
                int changed = z.d_2.Q(this.flags | 1);
                MainScreenKt.actionButton(this.theme, (r1.a_2) this.target, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = z.d_2.Q(this.flags | 1);
                MainScreenKt.secondaryButton(this.theme, (r1.a_2) this.target, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = z.d_2.Q(this.flags | 1);
                MainScreenKt.settingsPanel((ShrutiSettings) this.target, this.theme, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
