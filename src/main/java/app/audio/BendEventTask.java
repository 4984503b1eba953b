/*
 * Wraps one pitch-bend channel and 14-bit value in a Runnable that passes them to the controller's
 * messageHandler, and does nothing when no handler is set.
 */
package app.audio;

public final class BendEventTask implements Runnable {
    public final /* synthetic */ MidiController controller;
    public final /* synthetic */ int channel;
    public final /* synthetic */ int bend;

    public BendEventTask(MidiController midiController, int i, int i2) {
        this.controller = midiController;
        this.channel = i;
        this.bend = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The handler is read when the task runs, not when it is built, so a handler set or
        // cleared after posting is honored.
        PitchBendHandler portListener = this.controller.messageHandler;
        if (portListener != null) {
            portListener.i(this.channel, this.bend);
        }
    }
}
