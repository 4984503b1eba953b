// Stands in for R8's API-33 outline holder for android.media.midi.MidiManager.
package midi;

import android.media.midi.MidiManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class MidiCompat {
    public static Set getDevicesForTransport(MidiManager manager) {
        // The transport is fixed to byte stream, not passed in.
        return manager.getDevicesForTransport(MidiManager.TRANSPORT_MIDI_BYTE_STREAM);
    }

    public static void registerDeviceCallback(MidiManager manager, Executor executor, MidiManager.DeviceCallback callback) {
        manager.registerDeviceCallback(MidiManager.TRANSPORT_MIDI_BYTE_STREAM, executor, callback);
    }
}
