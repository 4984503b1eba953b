/*
 * Delivers one parsed MIDI event on the thread it is posted to. Kind 0 goes to the controller's
 * onInputEvent and any other kind to onOutputEvent. Each is called with the receiver's port number
 * and the three data values, and nothing happens when the chosen callback is null.
 */
package app.audio;

public final class PortEventTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MidiController owner;
    /**
     * Only its portNumber is read, and only when the task runs.
     */
    public final /* synthetic */ MidiInputReceiver message;
    public final /* synthetic */ int data1;
    public final /* synthetic */ int data2;
    public final /* synthetic */ int data3;

    public PortEventTask(MidiController midiController, MidiInputReceiver midiInputReceiver, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.owner = midiController;
        this.message = midiInputReceiver;
        // As posted by MidiInputReceiver: the channel index, then the note or controller number,
        // then the velocity or value.
        this.data1 = i;
        this.data2 = i2;
        this.data3 = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ForwardingFunction onInputEvent = this.owner.onInputEvent;
                if (onInputEvent != null) {
                    onInputEvent.f(this.message.portNumber, this.data1, this.data2, this.data3);
                    break;
                }
                break;
            default:
                ForwardingFunction onOutputEvent = this.owner.onOutputEvent;
                if (onOutputEvent != null) {
                    onOutputEvent.f(this.message.portNumber, this.data1, this.data2, this.data3);
                    break;
                }
                break;
        }
    }
}
