package app.audio;

import kotlin.Unit;

/**
 * Stops the running notes unless latched playback is on, then updates the playing state:
 * without latch the stop callback runs and the state becomes true, with latch the state toggles.
 * @see ArpStepHandler
 * @see ArpToggleAction
 */
public final class ArpStopAction implements r1.a_2 {
    public final boolean latched;
    public final r1.a_2 onStop;
    public final z.W_2 playing;
    public final PolyphonicSynth player;
    public final J.u_2 clock;
    public final z.W_2 gateState;
    public final z.W_2 stepState;
    public final z.W_2 octaveState;
    public final z.W_2 activeNote;

    public ArpStopAction(boolean latched, r1.a_2 onStop, z.W_2 playing, PolyphonicSynth player, J.u_2 clock, z.W_2 gateState, z.W_2 stepState, z.W_2 octaveState, z.W_2 activeNote) {
        this.latched = latched;
        this.onStop = onStop;
        this.playing = playing;
        this.player = player;
        this.clock = clock;
        this.gateState = gateState;
        this.stepState = stepState;
        this.octaveState = octaveState;
        this.activeNote = activeNote;
    }

    /**
     * Notes stop unless playback is both playing and latched.
     */
    @Override
    public final Object e() {
        z.W_2 playing = this.playing;
        if (!((Boolean) playing.getValue()).booleanValue() || !this.latched) {
            MainScreenKt.stopArpeggio(this.player, this.clock, this.gateState, this.stepState, this.octaveState);
            this.activeNote.setValue(null);
        }
        Boolean next;
        // Without latch, the stop callback runs and playing is forced to true. With latch, playing
        // flips its value.
        if (!this.latched) {
            this.onStop.e();
            next = Boolean.TRUE;
        } else {
            next = Boolean.valueOf(!((Boolean) playing.getValue()).booleanValue());
        }
        playing.setValue(next);
        return Unit.INSTANCE;
    }
}
