/*
 * Resynchronizes the synth when the instrument preference changes: it compares
 * PolyphonicSynth.playing with PreferenceState.getInstrument and acts only when they differ.
 */
package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeyResetContinuation extends SuspendLambda implements r1.e_2 {
    public final PolyphonicSynth engine;
    public final PreferenceState preferences;
    public final J.u_2 keyStates;

    public KeyResetContinuation(PolyphonicSynth polyphonicSynth, PreferenceState preferenceState, J.u_2 presetList, Continuation completion) {
        super(2, completion);
        this.engine = polyphonicSynth;
        this.preferences = preferenceState;
        this.keyStates = presetList;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PreferenceState preferenceState = this.preferences;
        J.u_2 presetList = this.keyStates;
        return new KeyResetContinuation(this.engine, preferenceState, presetList, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((KeyResetContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Equal values skip the reset entirely, so running again with an unchanged instrument
        // leaves sounding notes alone.
        if (this.engine.playing != this.preferences.getInstrument()) {
            this.engine.allNotesOff();
            // Clears all thirteen entries 0..12, the same count as solfegeNames and as the offsets
            // that stepFrom accepts.
            for (int i = 0; i < 13; i++) {
                this.keyStates.set(i, Boolean.FALSE);
            }
            // Stored last, so a later run with the same preference finds the two values equal.
            this.engine.playing = this.preferences.getInstrument();
        }
        return Unit.INSTANCE;
    }
}
