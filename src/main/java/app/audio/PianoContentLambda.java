/*
 * A two-argument function that, when invoked with a composer, draws the keyboard by calling
 * MainScreenKt.renderKeyboard with the synth, notes, range, theme, label switch, selection, labels
 * and callback it was built with.
 */
package app.audio;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PianoContentLambda implements Function2 {
    public final PolyphonicSynth state;
    public final List notes;
    public final int rangeStart;
    public final int rangeEnd;
    public final Palette theme;
    public final boolean showLabels;
    /**
     * Typed Object but set from the constructor's Set, and cast back to Set when making the call.
     */
    public final Object selected;
    public final List labels;
    public final Function1 content;
    public final int changed;

    public PianoContentLambda(PolyphonicSynth state, List notes, int rangeStart, int rangeEnd, Palette theme, boolean showLabels, Set selected, List labels, Function1 content, int changed) {
        this.state = state;
        this.notes = notes;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.theme = theme;
        this.showLabels = showLabels;
        this.selected = selected;
        this.labels = labels;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) arg2).intValue();
        // Bit 0 of changed is set before z.d_2.Q; the int argument is read but ignored.
        int changedFlags = z.d_2.Q(this.changed | 1);
        Object selectedSet = this.selected;
        List list = this.labels;
        Function1 callback = this.content;
        MainScreenKt.renderKeyboard(this.state, this.notes, this.rangeStart, this.rangeEnd, this.theme, this.showLabels, (Set) selectedSet, list, callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
