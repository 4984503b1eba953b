/*
 * Wraps one MainScreenKt.showChord call in a two-argument SuspendLambda so it can run as a
 * coroutine body.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Each run delegates entirely to MainScreenKt.showChord with the captured midi, scope and
 * preset. b copies all three into a fresh instance for each run.
 */
public final class PresetSyncContinuation extends SuspendLambda implements r1.e_2 {
    public final MidiController midi;
    public final J.u_2 scope;
    public final z.W_2 preset;

    public PresetSyncContinuation(MidiController midi, J.u_2 presetList, z.W_2 mutableState, Continuation completion) {
        super(2, completion);
        this.midi = midi;
        this.scope = presetList;
        this.preset = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        J.u_2 presetList = this.scope;
        z.W_2 mutableState = this.preset;
        return new PresetSyncContinuation(this.midi, presetList, mutableState, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument is ignored. The fresh copy built by create runs with Unit as its
        // result.
        return ((PresetSyncContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failure, so showChord runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        MainScreenKt.showChord(this.midi, this.scope, this.preset);
        return Unit.INSTANCE;
    }
}
