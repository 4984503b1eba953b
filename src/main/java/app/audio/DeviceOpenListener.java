/*
 * Handles Android's callback when a MIDI device has been opened. On success it tries every output
 * and input port the device info reports, connects each opened output port to a MidiInputReceiver
 * built with the controller and port number, and stores the device, its senders, its input ports
 * and its name in the MidiController's maps under the device id. It then publishes all known names
 * to devicesState. When A1.n_2.R(name) is true it also sends a fixed message through sendToAll and
 * schedules MultiTaskRunner kind 9 on the controller's handler 300 ms later.
 */
package app.audio;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.media.midi.MidiSender;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class DeviceOpenListener implements MidiManager.OnDeviceOpenedListener {
    public final String deviceName;
    public final MidiDeviceInfo deviceInfo;
    public final MidiController midiState;

    public DeviceOpenListener(String deviceName, MidiDeviceInfo deviceInfo, MidiController midiController) {
        this.deviceName = deviceName;
        this.deviceInfo = deviceInfo;
        this.midiState = midiController;
    }

    @Override
    public final void onDeviceOpened(MidiDevice midiDevice) {
        String str = this.deviceName;
        if (midiDevice != null) {
            MidiDeviceInfo midiDeviceInfo = this.deviceInfo;
            int outputPortCount = midiDeviceInfo.getOutputPortCount();
            ArrayList arrayList = new ArrayList();
            // Ports are numbered 0 to outputPortCount minus 1. A count of 0 leaves the sender list
            // empty, but the device is still stored below.
            IntProgression outputPorts = RangesKt.until(0, outputPortCount);
            Iterator it = outputPorts.iterator();
            while (it.hasNext()) {
                int portNumber = ((IntIterator) it).nextInt();
                MidiSender sender = midiDevice.openOutputPort(portNumber);
                if (sender != null) {
                    sender.connect(new MidiInputReceiver(this.midiState, portNumber));
                } else {
                    sender = null;
                }
                // Ports whose openOutputPort returned null are left out, so list positions need
                // not match port numbers. For example, if port 0 fails, port 1's sender sits at
                // index 0.
                if (sender != null) {
                    arrayList.add(sender);
                }
            }
            // put replaces any entry already held for this id, so reopening a device overwrites
            // its entries instead of adding a second one.
            this.midiState.outputDevices.put(midiDeviceInfo.getId(), new Pair(midiDevice, arrayList));
            this.midiState.deviceNames.put(midiDeviceInfo.getId(), str);
            HashMap map = this.midiState.inputPorts;
            Integer deviceId = midiDeviceInfo.getId();
            int inputPortCount = midiDeviceInfo.getInputPortCount();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = RangesKt.until(0, inputPortCount).iterator();
            while (it2.hasNext()) {
                MidiInputPort inputPort = midiDevice.openInputPort(((IntIterator) it2).nextInt());
                if (inputPort != null) {
                    arrayList2.add(inputPort);
                }
            }
            map.put(deviceId, arrayList2);
            HashMap map2 = this.midiState.deviceNames;
            Collection collectionValues = map2.values();
            Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
            // toList copies the names after this device's name was put, so the new name is
            // included. The order follows HashMap iteration, not the order in which devices
            // opened.
            this.midiState.devicesState.setValue(CollectionsKt.toList((Iterable) collectionValues));
            Log.i("ShrutiMidi", "open: " + str + ", " + arrayList.size() + " port(s)");
            if (A1.n_2.R(str)) {
                this.midiState.sendToAll(new byte[]{-97, 12, 127});
                this.midiState.handler.postDelayed(new app.tasks.MultiTaskRunner(9, this.midiState), 300L);
                return;
            }
            return;
        }
        // The callback passes null when the open failed, so nothing is stored and the controller's
        // maps and devicesState stay as they were.
        Log.w("ShrutiMidi", "could not open " + str);
    }
}
