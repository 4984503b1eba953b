/*
 * Emits a palette-coloured action button and then a clickable box that shows the ✕ character in
 * palette.highlight. onClick reaches the UI only through the box's modifier. The action button
 * instead gets a StateAction built over labelState, which is created only when composer_ has
 * nothing stored yet.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonContent implements r1.e_2 {
    public final Palette palette;
    public final r1.a_2 onClick;
    public final z.W_2 labelState;

    public CloseButtonContent(Palette palette, r1.a_2 onClick, z.W_2 labelState) {
        this.palette = palette;
        this.onClick = onClick;
        this.labelState = labelState;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        z.o_2 composer_ = (z.o_2) composer;
        // When changed & 3 equals 2 and composer_.A() is true, O() is called and nothing is
        // emitted; any other value emits the whole button.
        if ((((Number) changed).intValue() & 3) == 2 && composer_.A()) {
            composer_.O();
        } else {
            composer_.S(-2075990828);
            Object rememberedValue = composer_.J();
            // StateAction(labelState, 1) is built only when J() returns the sentinel z.l_2.a.
            // Otherwise the object J() returned is cast to r1.a_2 and reused.
            if (rememberedValue == z.l_2.a) {
                rememberedValue = new StateAction(this.labelState, 1);
                composer_.b0(rememberedValue);
            }
            r1.a_2 labelAction = (r1.a_2) rememberedValue;
            composer_.o(false);
            Palette paletteLocal = this.palette;
            MainScreenKt.actionButton(paletteLocal, labelAction, composer_, 48);
            L.o_2 clickable = u1.a_2.o(androidx.compose.foundation.layout.a_2.k(L.l_2.a, 48), false, null, this.onClick, 7);
            g0.C_2 box = r.l_2.c(L.b_2.h, false);
            int hash = composer_.P;
            z.g0_2 scope = composer_.l();
            L.o_2 chain = L.a_2.d(clickable, composer_);
            i0.j_2.b.getClass();
            i0.n_2 setContent = i0.i_2.b;
            // This box follows the same V/k-or-e0/N/D1.a_2.j/N sequence as the other containers,
            // with r.l_2.c as its policy, and the o(true) after the text closes it.
            composer_.V();
            if (composer_.O) {
                composer_.k(setContent);
            } else {
                composer_.e0();
            }
            z.d_2.N(box, i0.i_2.e, composer_);
            z.d_2.N(scope, i0.i_2.d, composer_);
            i0.h_2 setLayoutDirection = i0.i_2.f;
            if (composer_.O || !Intrinsics.areEqual(composer_.J(), hash)) {
                D1.a_2.j(hash, composer_, hash, setLayoutDirection);
            }
            z.d_2.N(chain, i0.i_2.c, composer_);
            r0.G_2 textColor = MainScreenKt.labelStyle;
            long fontSize = u1.a_2.I(22);
            long padding = u1.a_2.I(0);
            // The text style copies MainScreenKt.labelStyle, replacing the colour with
            // palette.highlight and adding the values from u1.a_2.I(22) and u1.a_2.I(0).
            u.T_2.a("\u2715", null, r0.G_2.a(textColor, paletteLocal.highlight, fontSize, null, padding, 16777084), null, 0, false, 0, 0, composer_, 6, 506);
            composer_.o(true);
        }
        return Unit.INSTANCE;
    }
}
