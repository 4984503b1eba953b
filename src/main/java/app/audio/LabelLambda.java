/*
 * A two-argument function that, when invoked with a composer, calls MainScreenKt.label with the
 * label, flags, theme and action it was built with.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String label;
    public final boolean highlighted;
    public final Palette theme;
    public final boolean pressed;
    public final Function0 content;
    public final int changedBits;
    public final int defaultBits;

    public LabelLambda(String label, boolean highlighted, Palette theme, boolean pressed, Function0 content, int changedBits, int defaultBits) {
        this.label = label;
        this.highlighted = highlighted;
        this.theme = theme;
        this.pressed = pressed;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object arg2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) arg2).intValue();
        // Sets bit 0 of changedBits before passing it to z.d_2.Q; defaultBits goes through
        // unchanged, and the int argument is read but not used.
        int changedFlags = z.d_2.Q(this.changedBits | 1);
        String text = this.label;
        Function0 action = this.content;
        int defaults = this.defaultBits;
        MainScreenKt.label(text, highlighted, theme, pressed, action, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
