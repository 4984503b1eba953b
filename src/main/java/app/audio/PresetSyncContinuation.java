package app.audio;

import kotlin.Unit;

/**
 * Each run delegates entirely to MainScreenKt.showChord with the captured midi, scope and
 * preset. b copies all three into a fresh instance for each run.
 */
public final class PresetSyncContinuation extends m1.i_2 implements r1.e_2 {
    public final MidiController midi;
    public final J.u_2 scope;
    public final z.W_2 preset;

    public PresetSyncContinuation(MidiController midi, J.u_2 presetList, z.W_2 mutableState, k1.d_2 completion) {
        super(2, completion);
        this.midi = midi;
        this.scope = presetList;
        this.preset = mutableState;
    }

    @Override
    public final k1.d_2 b(Object obj, k1.d_2 completion) {
        J.u_2 presetList = this.scope;
        z.W_2 mutableState = this.preset;
        return new PresetSyncContinuation(this.midi, presetList, mutableState, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PresetSyncContinuation) b(obj, (k1.d_2) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.F(obj);
        MainScreenKt.showChord(this.midi, this.scope, this.preset);
        return Unit.INSTANCE;
    }
}
