/*
 * Parses raw MIDI bytes from one port into note, control-change and pitch-bend events, keeping
 * running status across calls. Each completed event is posted to the controller's main-thread
 * handler as a task. Note on and off become PortEventTask kind 0, control change becomes kind 1
 * and pitch bend becomes a BendEventTask; other messages are dropped.
 */
package app.audio;

import android.media.midi.MidiReceiver;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class MidiInputReceiver extends MidiReceiver {
    public final /* synthetic */ MidiController controller;
    public final /* synthetic */ int portNumber;
    /**
     * First data byte of a two-byte message that is waiting for its second, or -1 when none is
     * waiting.
     */
    public int pendingData1;
    /**
     * Last status byte seen. It starts at 0, so data bytes that arrive before any status are
     * discarded.
     */
    public int runningStatus;

    public MidiInputReceiver(MidiController midiController, int i) {
        super();
        this.controller = midiController;
        this.portNumber = i;
        this.pendingData1 = -1;
    }

    @Override // android.media.midi.MidiReceiver
    public final void onSend(byte[] bArr, int i, int i2, long j) {
        int i3;
        int i4;
        Intrinsics.checkNotNullParameter(bArr, "msg");
        int i5 = i + i2;
        int i6 = i;
        while (i6 < i5) {
            int i7 = bArr[i6] & 255;
            // Bytes 248 and above are MIDI real-time messages. They are skipped without touching
            // running status or a waiting data byte, since they may arrive in the middle of
            // another message.
            if (i7 < 248) {
                if (i7 >= 128) {
                    // A new status cancels any half-received message.
                    this.runningStatus = i7;
                    this.pendingData1 = -1;
                } else {
                    int i8 = this.runningStatus;
                    // The high nibble selects the message type and the low nibble the channel,
                    // which is posted 0-based: status 0x93 is note on, channel index 3.
                    int i9 = i8 & 240;
                    MidiController midiController = this.controller;
                    int i10 = this.portNumber;
                    if (i9 != 144 && i9 != 128) {
                        if (i9 != 176) {
                            if (i9 != 224) {
                                // Data bytes of any other message type, such as program change,
                                // are dropped.
                                this.pendingData1 = -1;
                            } else {
                                int i11 = this.pendingData1;
                                if (i11 < 0) {
                                    this.pendingData1 = i7;
                                } else {
                                    int i12 = i8 & 15;
                                    this.pendingData1 = -1;
                                    // The first data byte holds the low 7 bits: 0x00 then 0x40
                                    // gives 0 | 64 << 7 = 8192, the centre of 0–16383.
                                    int i13 = i11 | (i7 << 7);
                                    Log.d("ShrutiMidi", "port " + i10 + "" + (i12 + 1) + " bend " + i13);
                                    midiController.handler.post(new BendEventTask(midiController, i12, i13));
                                }
                            }
                        } else {
                            int i14 = this.pendingData1;
                            if (i14 < 0) {
                                this.pendingData1 = i7;
                            } else {
                                int i15 = i8 & 15;
                                this.pendingData1 = -1;
                                Log.d("ShrutiMidi", "port " + i10 + "" + (i15 + 1) + "" + i14 + " val " + i7);
                                // Carries the channel, the controller number and the value; the
                                // next pair under the same status starts fresh.
                                midiController.handler.post(new PortEventTask(midiController, this, i15, i14, i7, 1));
                            }
                        }
                    } else {
                        int i16 = this.pendingData1;
                        if (i16 < 0) {
                            this.pendingData1 = i7;
                        } else {
                            int i17 = i8 & 15;
                            this.pendingData1 = -1;
                            Log.d("ShrutiMidi", "port " + i10 + "" + (i17 + 1) + " note " + i16 + "" + i7);
                            // Note off is posted with velocity 0, so it has the same shape as a
                            // note on with velocity 0.
                            if ((this.runningStatus & 240) == 144) {
                                i4 = i16;
                                i3 = i7;
                            } else {
                                i3 = 0;
                                i4 = i16;
                            }
                            midiController.handler.post(new PortEventTask(midiController, this, i17, i4, i3, 0));
                        }
                    }
                }
            }
            i6++;
        }
    }
}
