/*
 * Holds the 21 arguments and three flag words for one MainScreenKt.mainScreen call and repeats
 * that call each time i runs. The stored references never change, so only the z.o_2 passed as i's
 * first argument differs between calls; it is placed after the callbacks and before the three
 * derived flag words.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Restart lambda for mainScreen. It forwards every captured argument plus three flag words.
 */
public final class TunerLayout implements r1.e_2 {
    public final PolyphonicSynth settings;
    public final EarPlayer controller;
    public final MidiController displayData;
    public final boolean isWide;
    public final r1.a_2 onReset;
    public final PreferenceState state;
    public final int viewIndex;
    public final int[] offsets;
    public final List items;
    public final r1.c_2 onSelect;
    public final ArrayList notes;
    public final r1.c_2 onChange;
    public final r1.e_2 content;
    public final r1.c_2 onDismiss;
    public final r1.c_2 onToggle;
    public final r1.c_2 onCheck;
    public final r1.c_2 onTap;
    public final r1.a_2 onValue;
    public final r1.a_2 onOpen;
    public final r1.a_2 onClose;
    public final r1.a_2 onAction;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * The parameters take onValue before onTap, unlike the field declarations. The mainScreen call
     * below follows the parameter order.
     */
    public TunerLayout(PolyphonicSynth settings, EarPlayer controller, MidiController displayData, boolean isWide, r1.a_2 onReset, PreferenceState appState, int viewIndex, int[] offsets, List items, r1.c_2 onSelect, ArrayList notes, r1.c_2 onChange, r1.e_2 content, r1.c_2 onDismiss, r1.c_2 onToggle, r1.c_2 onCheck, r1.a_2 onValue, r1.c_2 onTap, r1.a_2 onOpen, r1.a_2 onClose, r1.a_2 onAction, int flagsA, int flagsB, int flagsC) {
        this.settings = settings;
        this.controller = controller;
        this.displayData = displayData;
        this.isWide = isWide;
        this.onReset = onReset;
        this.state = appState;
        this.viewIndex = viewIndex;
        this.offsets = offsets;
        this.items = items;
        this.onSelect = onSelect;
        this.notes = notes;
        this.onChange = onChange;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onCheck = onCheck;
        this.onTap = onTap;
        this.onValue = onValue;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onAction = onAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first flag word has its lowest bit set before going through z.d_2.Q. The other
        // two pass through Q unchanged.
        final int changedFlags = z.d_2.Q(this.flagsA | 1);
        final int changedFlags2 = z.d_2.Q(this.flagsB);
        final int changedFlags3 = z.d_2.Q(this.flagsC);
        // The argument order must match mainScreen exactly. Several neighbouring parameters share
        // a type, so a swap would still compile.
        MainScreenKt.mainScreen(this.settings, this.controller, this.displayData, this.isWide, this.onReset, this.state, this.viewIndex, this.offsets, this.items, this.onSelect, this.notes, this.onChange, this.content, this.onDismiss, this.onToggle, this.onCheck, this.onValue, this.onTap, this.onOpen, this.onClose, this.onAction, (z.o_2) obj, changedFlags, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
