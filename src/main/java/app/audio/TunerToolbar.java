/*
 * Captures the arguments of one MainScreenKt.tunerToolbar call and replays them each time i runs.
 * The z.o_2 given as i's first argument is inserted before two flag words derived from flagsA and
 * flagsB. TunerScreenContent calls tunerToolbar with the same argument layout.
 */
package app.audio;

import kotlin.Unit;

public final class TunerToolbar implements r1.e_2 {
    public final PolyphonicSynth settings;
    public final EarPlayer controller;
    public final Integer initialIndex;
    public final int tuningIndex;
    public final Palette config;
    public final boolean isWide;
    public final boolean isActive;
    public final String deviceName;
    public final PitchHolder pitchHolder;
    /**
     * flags is an ordinary argument placed before the callbacks, not one of the two trailing flag
     * words. TunerScreenContent passes its within value in this position.
     */
    public final int flags;
    public final r1.c_2 onSelect;
    public final r1.a_2 onReset;
    public final r1.a_2 onDismiss;
    public final int flagsA;
    public final int flagsB;

    public TunerToolbar(PolyphonicSynth settings, EarPlayer controller, Integer initialIndex, int tuningIndex, Palette config, boolean isWide, boolean isActive, String deviceName, PitchHolder pitchHolder, int flags, r1.c_2 onSelect, r1.a_2 onReset, r1.a_2 onDismiss, int flagsA, int flagsB) {
        this.settings = settings;
        this.controller = controller;
        this.initialIndex = initialIndex;
        this.tuningIndex = tuningIndex;
        this.config = config;
        this.isWide = isWide;
        this.isActive = isActive;
        this.deviceName = deviceName;
        this.pitchHolder = pitchHolder;
        this.flags = flags;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only flagsA gets its lowest bit set before z.d_2.Q; flagsB goes through Q unchanged.
        final int changedFlags = z.d_2.Q(this.flagsA | 1);
        final int changedFlags2 = z.d_2.Q(this.flagsB);
        MainScreenKt.tunerToolbar(this.settings, this.controller, this.initialIndex, this.tuningIndex, this.config, this.isWide, this.isActive, this.deviceName, this.pitchHolder, this.flags, this.onSelect, this.onReset, this.onDismiss, (z.o_2) obj, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
