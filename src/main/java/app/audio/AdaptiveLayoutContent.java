/*
 * Builds one of two arrangements of the same slot content on each call of h, chosen by comparing
 * the width and height taken from the boxScope constraints. When the width is larger, header,
 * body, footer and toolbar go into one nested container, and a second container holding
 * mainContent follows only if viewModel.landPresets is true. Otherwise extraContent comes first,
 * and viewModel.showPresets decides whether mainContent or a spacer sits between footer and
 * toolbar. The fields are fixed at construction and only read inside h. tuningState feeds a change
 * observer that is built only when composer_ has nothing stored yet.
 */
package app.audio;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveLayoutContent implements r1.f {
    public final PreferenceState viewModel;
    /**
     * In the landscape branch tuningState is cast to androidx.compose.runtime.MutableState, so the
     * object passed here must also implement that interface or h throws ClassCastException there.
     */
    public final z.W_2 tuningState;
    public final H.c_2 headerContent;
    public final H.c_2 bodyContent;
    public final H.c_2 footerContent;
    public final H.c_2 toolbarContent;
    public final H.c_2 mainContent;
    public final H.c_2 extraContent;

    public AdaptiveLayoutContent(PreferenceState viewModel, z.W_2 tuningState, H.c_2 headerContent, H.c_2 bodyContent, H.c_2 footerContent, H.c_2 toolbarContent, H.c_2 mainContent, H.c_2 extraContent) {
        this.viewModel = viewModel;
        this.tuningState = tuningState;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.toolbarContent = toolbarContent;
        this.mainContent = mainContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        r.r_2 boxScope = (r.r_2) scope;
        z.o_2 composer_ = (z.o_2) composer;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // Bits 2 and 4 of flags are filled in from composer_.e(boxScope) only when neither is
        // already set: 4 if it returns true, 2 otherwise. The result is then masked with 0x13.
        // Example: flags 16 with e returning false gives 16 | 2 = 18, and 18 & 0x13 = 18.
        int dirtyFlags = ((flags & 6) == 0 ? flags | (composer_.e(boxScope) ? 4 : 2) : flags) & 0x13;
        Unit unit = Unit.INSTANCE;
        // Only a mask result of exactly 18, together with a true composer_.A(), takes the O() path
        // and emits nothing; any other value runs the full layout below.
        if (dirtyFlags == 18 && composer_.A()) {
            composer_.O();
        } else {
            long constraints = boxScope.b;
            boolean hasBoundedWidth = D0.a_2.d(constraints);
            D0.b_2 density = boxScope.a;
            // Each side goes through density.U when D0.a_2.d (for the width) or D0.a_2.c (for the
            // height) returns true, and is positive infinity otherwise. Example: converted values
            // 800 against 400 give a positive result and the first branch. If both sides are
            // infinite, Float.compare returns 0 and the second branch runs, the same as for an
            // exact tie.
            int widthComparison = Float.compare(hasBoundedWidth ? density.U(D0.a_2.h(constraints)) : Float.POSITIVE_INFINITY,
                    D0.a_2.c(constraints) ? density.U(D0.a_2.g(constraints)) : Float.POSITIVE_INFINITY);
            r.v_2 modifierCompanion = r.v_2.a;
            L.e_2 centerHorizontally = L.b_2.o;
            L.f centerVertically = L.b_2.m;
            H.c_2 mainContentLocal = this.mainContent;
            H.c_2 toolbarContentLocal = toolbarContent;
            H.c_2 footerContentLocal = footerContent;
            H.c_2 bodyContentLocal = bodyContent;
            H.c_2 headerContentLocal = headerContent;
            PreferenceState viewModelLocal = viewModel;
            FillElement fillMax = androidx.compose.foundation.layout.a_2.c;
            L.l_2 spacerCompanion = L.l_2.a;
            // Wider than tall: columns side by side
            if (widthComparison > 0) {
                // Every composer_.S call in h is closed by a later composer_.o(false), and every
                // composer_.V() by a later composer_.o(true). S(70903851) is closed by the last
                // o(false) of this branch, so any added group or node must keep this nesting
                // balanced on both paths.
                composer_.S(70903851);
                // landPresets is read once per call. This one boolean picks the value passed to
                // r.M_2.a below and decides whether the mainContent container is emitted.
                boolean landscapeValue = (Boolean) viewModelLocal.landPresets.getValue();
                composer_.S(-2075908807);
                // The observer is created from tuningState only when composer_.J() returns the
                // sentinel z.l_2.a, and is then handed to b0. Otherwise whatever J() returned is
                // cast to Function2 and used as is.
                Object rememberedValue = composer_.J();
                if (rememberedValue == z.l_2.a) {
                    rememberedValue = ChangeObserverKt.createChangeObserver((androidx.compose.runtime.MutableState) tuningState);
                    composer_.b0(rememberedValue);
                }
                kotlin.jvm.functions.Function2 landscapeAction = (kotlin.jvm.functions.Function2) rememberedValue;
                composer_.o(false);
                L.o_2 landscapeRoot = c0.x_2.a(fillMax, unit, landscapeAction);
                r.L_2 landscapeMeasure = r.J_2.a(r.j_2.a, centerVertically, composer_, 0);
                int landscapeHash = composer_.P;
                z.g0_2 landscapeScope = composer_.l();
                L.o_2 landscapeChain = L.a_2.d(landscapeRoot, composer_);
                i0.j_2.b.getClass();
                i0.n_2 setContent = i0.i_2.b;
                // Every nested container in this file repeats this sequence in order: V();
                // k(setContent) when composer_.O is true, else e0(); N with the measure policy; N
                // with the scope; D1.a_2.j only when O is true or J() differs from the hash read
                // just before; and finally N with the modifier chain.
                composer_.V();
                if (composer_.O) {
                    composer_.k(setContent);
                } else {
                    composer_.e0();
                }
                i0.h_2 setMeasurePolicy = i0.i_2.e;
                z.d_2.N(landscapeMeasure, setMeasurePolicy, composer_);
                i0.h_2 setDensity = i0.i_2.d;
                z.d_2.N(landscapeScope, setDensity, composer_);
                i0.h_2 setLayoutDirection = i0.i_2.f;
                if (composer_.O || !Intrinsics.areEqual(composer_.J(), landscapeHash)) {
                    D1.a_2.j(landscapeHash, composer_, landscapeHash, setLayoutDirection);
                }
                i0.h_2 setModifier = i0.i_2.c;
                z.d_2.N(landscapeChain, setModifier, composer_);
                // r.M_2.a receives 1.15 when landPresets is true and 1.0 otherwise. The optional
                // mainContent container further down always receives 1.0.
                L.o_2 weightedModifier = r.M_2.a(landscapeValue ? 1.15F : 1.0F);
                FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.b;
                L.o_2 weightedFill = weightedModifier.e(fillMaxSize);
                r.u_2 columnMeasure = r.s_2.a(r.j_2.c, centerHorizontally, composer_, 6);
                int columnHash = composer_.P;
                z.g0_2 columnScope = composer_.l();
                L.o_2 columnChain = L.a_2.d(weightedFill, composer_);
                composer_.V();
                if (composer_.O) {
                    composer_.k(setContent);
                } else {
                    composer_.e0();
                }
                z.d_2.N(columnMeasure, setMeasurePolicy, composer_);
                z.d_2.N(columnScope, setDensity, composer_);
                if (composer_.O || !Intrinsics.areEqual(composer_.J(), columnHash)) {
                    D1.a_2.j(columnHash, composer_, columnHash, setLayoutDirection);
                }
                z.d_2.N(columnChain, setModifier, composer_);
                // Two r.c_2.b spacers bracket header, body and footer, and the toolbar slot
                // follows the second spacer. All four slots are called with 6 as their changed
                // value.
                r.c_2.b(r.v_2.a(modifierCompanion, spacerCompanion), composer_);
                headerContentLocal.i(composer_, 6);
                bodyContentLocal.i(composer_, 6);
                footerContentLocal.i(composer_, 6);
                r.c_2.b(r.v_2.a(modifierCompanion, spacerCompanion), composer_);
                toolbarContent.i(composer_, 6);
                composer_.o(true);
                // This group is opened even when landPresets is false, so the S/o(false) pairing
                // holds whether or not the second container is emitted.
                composer_.S(-1473659705);
                if (landscapeValue) {
                    // This r.c_2.b with a_2.o(14), placed before the second container, is emitted
                    // only when landPresets is true.
                    r.c_2.b(androidx.compose.foundation.layout.a_2.o(14), composer_);
                    L.o_2 rowWeight = r.M_2.a(1.0F).e(fillMaxSize);
                    r.u_2 rowMeasure = r.s_2.a(r.j_2.b, centerHorizontally, composer_, 0);
                    int rowHash = composer_.P;
                    z.g0_2 rowScope = composer_.l();
                    L.o_2 rowChain = L.a_2.d(rowWeight, composer_);
                    composer_.V();
                    if (composer_.O) {
                        composer_.k(setContent);
                    } else {
                        composer_.e0();
                    }
                    z.d_2.N(rowMeasure, setMeasurePolicy, composer_);
                    z.d_2.N(rowScope, setDensity, composer_);
                    if (composer_.O || !Intrinsics.areEqual(composer_.J(), rowHash)) {
                        D1.a_2.j(rowHash, composer_, rowHash, setLayoutDirection);
                    }
                    z.d_2.N(rowChain, setModifier, composer_);
                    // mainContent is the only slot called through h with modifierCompanion and 54,
                    // in both branches; every other slot is called through i with 6.
                    mainContentLocal.h(modifierCompanion, composer_, 54);
                    composer_.o(true);
                }
                composer_.o(false);
                composer_.o(true);
                composer_.o(false);
            } else {
                // Here the outer container uses r.s_2 with r.j_2.b and fillMax, and the inner one
                // uses r.J_2 with r.j_2.a and a_2.a. That is the reverse of the landscape nesting,
                // where r.J_2 is outside and r.s_2 inside.
                composer_.S(71898827);
                r.u_2 portraitMeasure = r.s_2.a(r.j_2.b, centerHorizontally, composer_, 0);
                int portraitHash = composer_.P;
                z.g0_2 portraitScope = composer_.l();
                L.o_2 portraitChain = L.a_2.d(fillMax, composer_);
                i0.j_2.b.getClass();
                i0.n_2 portraitSetContent = i0.i_2.b;
                composer_.V();
                if (composer_.O) {
                    composer_.k(portraitSetContent);
                } else {
                    composer_.e0();
                }
                i0.h_2 portraitMeasurePolicy = i0.i_2.e;
                z.d_2.N(portraitMeasure, portraitMeasurePolicy, composer_);
                i0.h_2 portraitDensity = i0.i_2.d;
                z.d_2.N(portraitScope, portraitDensity, composer_);
                i0.h_2 portraitLayoutDirection = i0.i_2.f;
                if (composer_.O || !Intrinsics.areEqual(composer_.J(), portraitHash)) {
                    D1.a_2.j(portraitHash, composer_, portraitHash, portraitLayoutDirection);
                }
                i0.h_2 portraitModifier = i0.i_2.c;
                z.d_2.N(portraitChain, portraitModifier, composer_);
                r.L_2 portraitColumnMeasure = r.J_2.a(r.j_2.a, centerVertically, composer_, 0);
                int portraitColumnHash = composer_.P;
                z.g0_2 portraitColumnScope = composer_.l();
                L.o_2 portraitColumnChain = L.a_2.d(androidx.compose.foundation.layout.a_2.a, composer_);
                composer_.V();
                if (composer_.O) {
                    composer_.k(portraitSetContent);
                } else {
                    composer_.e0();
                }
                z.d_2.N(portraitColumnMeasure, portraitMeasurePolicy, composer_);
                z.d_2.N(portraitColumnScope, portraitDensity, composer_);
                if (composer_.O || !Intrinsics.areEqual(composer_.J(), portraitColumnHash)) {
                    D1.a_2.j(portraitColumnHash, composer_, portraitColumnHash, portraitLayoutDirection);
                }
                z.d_2.N(portraitColumnChain, portraitModifier, composer_);
                // Inside the inner container, a weighted r.c_2.b built from r.M_2.a(1.0F) precedes
                // extraContent. extraContent gets the same changed value 6 as the other slots,
                // passed as a boxed Integer.
                r.c_2.b(r.M_2.a(1.0F), composer_);
                Integer six = 6;
                extraContent.i(composer_, six);
                composer_.o(true);
                composer_.S(-1473648076);
                // showPresets is read both before and after the header, body and footer. A spacer
                // stands in for each absent piece when it is false.
                z.d0_2 showExtra = viewModelLocal.showPresets;
                if (!(Boolean) showExtra.getValue()) {
                    r.c_2.b(r.v_2.a(modifierCompanion, spacerCompanion), composer_);
                }
                composer_.o(false);
                headerContentLocal.i(composer_, 6);
                bodyContentLocal.i(composer_, 6);
                footerContentLocal.i(composer_, 6);
                // Each outcome opens its own S key, -1473643417 or -1473642919, and both are
                // closed by the single o(false) after the if. Exactly one of mainContent or a
                // spacer is emitted in this position.
                if ((Boolean) showExtra.getValue()) {
                    composer_.S(-1473643417);
                    mainContentLocal.h(modifierCompanion, composer_, 54);
                } else {
                    composer_.S(-1473642919);
                    r.c_2.b(r.v_2.a(modifierCompanion, spacerCompanion), composer_);
                }
                composer_.o(false);
                toolbarContentLocal.i(composer_, 6);
                composer_.o(true);
                composer_.o(false);
            }
        }
        return unit;
    }
}
