/*
 * Captures the six arguments of MainScreenKt.renderLabeledButton so the button can be drawn again
 * later. When invoked, it casts its first argument to the composer, ignores the second, and
 * forwards the stored text, style and handlers together with that composer.
 */
package app.audio;

import kotlin.Unit;

/**
 * Recomposes a labeled button with its text, style and handlers.
 */
public final class ContentRenderer implements r1.Function2 {
    public final String text;
    public final Palette style;
    public final r1.Function1 onClick;
    public final r1.Function0 onEnter;
    public final r1.Function0 onLongPress;
    public final int flags;

    public ContentRenderer(String text, Palette style, r1.Function1 onClick, r1.Function0 onEnter, r1.Function0 onLongPress, int flags) {
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.onEnter = onEnter;
        this.onLongPress = onLongPress;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        // The lowest bit is forced on before the flags go through z.d_2.Q, so stored flags of 6
        // are passed on as 7.
        int i = this.flags | 1;
        MainScreenKt.renderLabeledButton(this.text, this.style, this.onClick, this.onEnter, this.onLongPress, composer, z.d_2.Q(i));
        return Unit.INSTANCE;
    }
}
