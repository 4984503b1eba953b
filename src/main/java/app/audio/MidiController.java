/*
 * Tracks MIDI devices through android.media.midi and talks to them. Three maps keyed by device id
 * hold the opened output device with its ports, the device's label and its input ports.
 * closeDevice removes an id from all three and publishes the remaining labels in devicesState.
 * showDisplay and sendToAll write only to input ports of devices whose stored label passes
 * A1.n_2.R. Parsed input reaches messageHandler and the two ForwardingFunction fields through
 * Runnables posted on the main-thread handler.
 */
package app.audio;

import android.content.Context;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MidiController {
    public final z.d0_2 devicesState;
    /**
     * Bound to the main looper and used for openDevice callbacks and for the tasks
     * MidiInputReceiver posts, so those listeners run on the main thread.
     */
    public final Handler handler;
    public PitchBendHandler messageHandler;
    public ForwardingFunction onInputEvent;
    public ForwardingFunction onOutputEvent;
    /**
     * Null when the package manager does not report the android.software.midi feature, which makes
     * openDevice return at once.
     */
    public final MidiManager midiManager;
    /**
     * Device id to a Pair of the opened MidiDevice and its MidiOutputPort list; an id present here
     * is not opened again.
     */
    public final java.util.HashMap outputDevices;
    public final java.util.HashMap deviceNames;
    /**
     * Device id to the list of MidiInputPort objects that showDisplay and sendToAll write to.
     */
    public final java.util.HashMap inputPorts;
    public final DeviceListener deviceCallback;
    public CounterAction currentDevice;
    public boolean connected;

    public MidiController(Context context) {
        this.devicesState = z.d_2.G(CollectionsKt.emptyList(), z.Q_2.i);
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        if (context.getPackageManager().hasSystemFeature("android.software.midi")) {
            this.midiManager = context.getSystemService(MidiManager.class);
        } else {
            this.midiManager = null;
        }
        outputDevices = new java.util.HashMap();
        deviceNames = new java.util.HashMap();
        inputPorts = new java.util.HashMap();
        deviceCallback = new DeviceListener(this);
    }

    /**
     * Builds a message from the prefix, then three header bytes ending with the line number, then
     * the text filtered to printable ASCII. For example, "Sa ♯" keeps only "Sa " and adds three
     * bytes. The filtered text encodes to one UTF-8 byte per character, and line values above 127
     * wrap when cast to byte.
     */
    public static final byte[] buildSysex(byte[] prefix, int line, String text) {
        try {
            byte[] header = ArraysKt.plus(prefix, new byte[]{6, 33, (byte) line});
            StringBuilder sb = new StringBuilder();
            int length = text.length();
            // Keep printable ASCII only
            for (int index = 0; index < length; index++) {
                char c = text.charAt(index);
                if (' ' <= c && c < 127) {
                    sb.append(c);
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return ArraysKt.plus(ArraysKt.plus(header, bytes), new byte[]{});
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void openDevice(MidiDeviceInfo midiDeviceInfo) {
        MidiManager midiManager = this.midiManager;
        // Returns early when MIDI is unavailable, when the device has no output ports to read
        // from, or when its id is already open.
        if (midiManager == null || midiDeviceInfo.getOutputPortCount() == 0 || this.outputDevices.containsKey(Integer.valueOf(midiDeviceInfo.getId()))) {
            return;
        }
        // The label prefers the "product" property, then "name", then "MIDI " plus the id, for
        // example "MIDI 3".
        String string = midiDeviceInfo.getProperties().getString("product");
        if (string == null) {
            string = midiDeviceInfo.getProperties().getString("name");
            if (string == null) {
                string = "MIDI " + midiDeviceInfo.getId();
            }
        }
        // DeviceOpenListener receives the label, the info and this controller, and its callback
        // runs on the main handler.
        midiManager.openDevice(midiDeviceInfo, new DeviceOpenListener(string, midiDeviceInfo, this), this.handler);
    }

    /**
     * Closes each input port of the id in its own try, so one failure does not stop the rest. It
     * then closes the output ports and the device, drops the label and publishes the remaining
     * labels. An unknown id still republishes the list.
     */
    public final void closeDevice(int deviceId) {
        try {
            java.util.HashMap map = this.inputPorts;
            List<MidiInputPort> list = (List) map.remove(Integer.valueOf(deviceId));
            if (list != null) {
                for (MidiInputPort midiInputPort : list) {
                    try {
                        midiInputPort.close();
                    } catch (Throwable th) {
                        a.a_2.n(th);
                    }
                }
            }
            // Failures while closing output ports or the device are not caught per item; they
            // leave through rethrowUnchecked before devicesState is updated.
            Pair pair = (Pair) this.outputDevices.remove(Integer.valueOf(deviceId));
            if (pair != null) {
                MidiDevice midiDevice = (MidiDevice) pair.getFirst();
                Iterator<MidiOutputPort> it = ((List) pair.getSecond()).iterator();
                while (it.hasNext()) {
                    it.next().close();
                }
                midiDevice.close();
            }
            java.util.HashMap map2 = this.deviceNames;
            String name = (String) map2.remove(Integer.valueOf(deviceId));
            if (name != null) {
                Log.i("ShrutiMidi", "closed: ".concat(name));
            }
            // The labels come out in HashMap iteration order, which is not fixed.
            this.devicesState.setValue(CollectionsKt.toList(map2.values()));
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    public final void showDisplay(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        List<byte[]> messages = CollectionsKt.listOf(new byte[][]{ArraysKt.plus(new byte[0], new byte[]{}), buildSysex(new byte[0], 0, name), buildSysex(new byte[0], 1, value), ArraysKt.plus(new byte[0], new byte[]{})});
        for (Map.Entry entry : (Set<Map.Entry>) this.inputPorts.entrySet()) {
            int iIntValue = ((Number) entry.getKey()).intValue();
            List<MidiInputPort> list = (List) entry.getValue();
            String str3 = (String) this.deviceNames.get(Integer.valueOf(iIntValue));
            if (str3 != null && A1.n_2.R(str3)) {
                for (MidiInputPort midiInputPort : list) {
                    for (byte[] bArr : messages) {
                        Object objA = Unit.INSTANCE;
                        try {
                            midiInputPort.send(bArr, 0, bArr.length);
                        } catch (Throwable th) {
                            objA = a.a_2.n(th);
                        }
                        Throwable thA = g1.i_2.a(objA);
                        if (thA != null) {
                            Log.w("ShrutiMidi", "display: " + thA.getMessage());
                        }
                    }
                }
            }
        }
        Log.i("ShrutiMidi", "display: " + name + " / " + value);
    }

    /**
     * Sends the message once per matching device, on a single port. The index min(1, size-1) picks
     * port 0 when the device has one port and port 1 when it has two or more. Devices with no
     * ports are skipped.
     */
    public final void sendToAll(byte[] bArr) {
        for (Map.Entry entry : (Set<Map.Entry>) this.inputPorts.entrySet()) {
            int iIntValue = ((Number) entry.getKey()).intValue();
            List list = (List) entry.getValue();
            String str = (String) this.deviceNames.get(Integer.valueOf(iIntValue));
            if (str != null && A1.n_2.R(str) && !list.isEmpty()) {
                Object objA = Unit.INSTANCE;
                try {
                    ((MidiInputPort) list.get(Math.min(1, list.size() - 1))).send(bArr, 0, bArr.length);
                } catch (Throwable th) {
                    objA = a.a_2.n(th);
                }
                Throwable thA = g1.i_2.a(objA);
                if (thA != null) {
                    Log.w("ShrutiMidi", "send: " + thA.getMessage());
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
