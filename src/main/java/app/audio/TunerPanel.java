/*
 * Stores the arguments of one MainScreenKt.tunerPanel call and replays them each time i runs. The
 * z.o_2 given as i's first argument is passed along with a flag word derived from the stored
 * flags.
 */
package app.audio;

import java.util.List;
import kotlin.Unit;

public final class TunerPanel implements r1.e_2 {
    public final PreferenceState state;
    public final Palette settings;
    public final List items;
    public final int index;
    public final r1.c_2 onSelect;
    public final r1.c_2 onChange;
    public final r1.a_2 onDismiss;
    public final r1.a_2 onConfirm;
    public final int flags;

    public TunerPanel(PreferenceState appState, Palette palette, List items, int index, r1.c_2 onSelect, r1.c_2 onChange, r1.a_2 onDismiss, r1.a_2 onConfirm, int flags) {
        this.state = appState;
        this.settings = palette;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is set on flags before z.d_2.Q, as in the other replay classes here.
        final int changedFlags = z.d_2.Q(this.flags | 1);
        MainScreenKt.tunerPanel(this.state, this.settings, this.items, this.index, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, (z.o_2) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
