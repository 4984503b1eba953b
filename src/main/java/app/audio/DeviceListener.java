/*
 * Forwards MidiManager device-arrival and removal callbacks to the controller. A new device goes
 * to openDevice, which does its own filtering, and a removed one is closed by its numeric id.
 */
package app.audio;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListener extends MidiManager.DeviceCallback {
    public final /* synthetic */ MidiController controller;

    public DeviceListener(MidiController midiController) {
        super();
        this.controller = midiController;
    }

    @Override // android.media.midi.MidiManager.DeviceCallback
    public final void onDeviceAdded(MidiDeviceInfo midiDeviceInfo) {
        Intrinsics.checkNotNullParameter(midiDeviceInfo, "info");
        // Repeated notices for one device do no harm, because openDevice skips ids already in
        // outputDevices.
        this.controller.openDevice(midiDeviceInfo);
    }

    @Override // android.media.midi.MidiManager.DeviceCallback
    public final void onDeviceRemoved(MidiDeviceInfo midiDeviceInfo) {
        Intrinsics.checkNotNullParameter(midiDeviceInfo, "info");
        int id = midiDeviceInfo.getId();
        this.controller.closeDevice(id);
    }
}
