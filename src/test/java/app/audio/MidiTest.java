/*
 * Plays the part of an external controller. send builds a fresh MidiInputReceiver on the app's own
 * ServiceController.midi for a chosen port, pushes raw bytes and idles the main looper so whatever
 * was posted has run. Results are read from the shared synth through Harness and from log lines
 * under one tag, which logged and chordLines search; MidiRulesTest reuses these helpers. The
 * device test builds a MidiDevice through its non-public constructor with default stubs. It then
 * drives the open, remove, failed-open and quit paths of the controller's device bookkeeping.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.midi.IMidiDeviceServer;
import android.media.midi.IMidiManager;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import app.Harness;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A controller's bytes, sent into the app's MidiController from a device's side, and its devices. */
@RunWith(RobolectricTestRunner.class)
public class MidiTest {
    /**
     * Two presets, A with valves 0,4,7 and B with 2,5,9. The tests pair them with sequence order
     * 1,0, which puts B first.
     */
    static final String TWO_CHORDS = "[{\"name\":\"A\",\"valves\":[0,4,7]},{\"name\":\"B\",\"valves\":[2,5,9]}]";

    @Test
    public void notesAndPadsSound() {
        Harness.prefs().edit().putString("custom", TWO_CHORDS).putString("seqOrder", "1,0").commit();
        try (Harness h = new Harness()) {
            PolyphonicSynth s = Harness.synth();
            // Note 60 at velocity 100 on port 0 opens reed 12 with the gain of slider value 100.
            // The note-off gives the reed velocity 1.0 again.
            send(0, 0x90, 60, 100);
            assertTrue(s.voiceGate[12]);
            assertEquals(Volume.sliderToGain(100), s.voiceVelocity[12], 1e-9);
            send(0, 0x80, 60, 0);
            assertFalse(s.voiceGate[12]);
            assertEquals(1.0, s.voiceVelocity[12], 1e-9);
            // Held notes are tracked per MIDI number in noteHeld, and the synth's octave stays 0.
            send(0, 0x90, 60, 100, 62, 100);
            assertTrue(s.noteHeld[62]);
            assertEquals(0, s.octave);
            send(0, 0x80, 62, 0, 60, 0);
            assertFalse(s.noteHeld[62]);
            // Note 36 on channel 10 (status 0x99) sounds reeds 0, 7 and 12.
            send(0, 0x99, 36, 100);
            assertEquals(List.of(0, 7, 12), Harness.sounding());
            // Note 96 on port 1 selects preset B, first in the sequence order, and the display
            // line names the chord.
            send(1, 0x90, 96, 127);
            assertEquals(List.of(2, 5, 9), Harness.sounding());
            assertTrue(logged("display: Chord / 1 / 2"));
        }
    }

    @Test
    public void controlsAndBendShowOnDisplay() {
        try (Harness h = new Harness()) {
            PolyphonicSynth s = Harness.synth();
            // Control 1 sets vibrato depth to value/127.
            send(0, 0xB0, 1, 64);
            assertEquals(64 / 127.0, s.vibratoDepth, 1e-9);
            // Control 21 sets reed 0's velocity to 64/127 ≈ 0.504, which is shown rounded as 50 %.
            send(0, 0xB0, 21, 64);
            assertEquals(64 / 127.0, s.voiceVelocity[0], 1e-9);
            assertTrue(logged("display: Sa C3 / 50 %"));
            send(0, 0xB0, 21, 127);
            assertEquals(1.0, s.voiceVelocity[0], 1e-9);
            assertTrue(logged("display: Sa C3 / 100 %"));
            // 0x7F,0x7F is bend 16383: (16383 − 8192)/4096 = 8191/4096 ≈ 1.9998 semitones,
            // displayed as +2.0 st.
            send(0, 0xE0, 0x7F, 0x7F);
            assertEquals(8191 / 4096.0, s.pitchBend, 1e-9);
            assertTrue(logged("display: Pitch / +2.0 st"));
        }
    }

    /** A device opens (its name on the screen, its chord shown again after 300 ms), is removed, fails to open, and is closed on Quit. */
    @Test
    public void devicesComeAndGo() throws Exception {
        Harness.prefs().edit().putString("custom", TWO_CHORDS).putString("seqOrder", "1,0").commit();
        MidiController midi;
        try (Harness h = new Harness()) {
            // The controller is captured here so its state after quit can be checked outside the
            // try.
            midi = ServiceController.midi;
            Bundle props = new Bundle();
            props.putString("product", "Pads");
            // The device has id 7 and takes the name Pads from its product property.
            MidiDeviceInfo info = new MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, 7, 1, 2, new String[] {"i"},
                    new String[] {"a", "b"}, props, false, MidiDeviceInfo.PROTOCOL_UNKNOWN);
            // MidiDevice has no public constructor, so it is made by reflection with default stubs
            // for the server and the manager.
            Constructor<MidiDevice> make = MidiDevice.class.getDeclaredConstructor(MidiDeviceInfo.class,
                    IMidiDeviceServer.class, IMidiManager.class, IBinder.class, IBinder.class);
            make.setAccessible(true);
            MidiDevice device = make.newInstance(info, new IMidiDeviceServer.Default(), new IMidiManager.Default(),
                    new Binder(), new Binder());
            // A chord is picked first, so there is one to show again once the device opens.
            send(1, 0x90, 96, 127);
            new DeviceOpenListener("Pads", info, midi).onDeviceOpened(device);
            // The log reports 0 port(s), yet the device is listed on screen and kept under id 7.
            assertTrue(logged("open: Pads, 0 port(s)"));
            assertEquals(List.of("Pads"), midi.devicesState.getValue());
            assertTrue(h.dump().contains("MIDI: Pads"));
            assertTrue(midi.outputDevices.containsKey(7));
            long shown = chordLines();
            // 300 ms after the open, the current chord is written to the display once more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(shown + 1, chordLines());
            // Removal logs the close, empties the device list and drops the id-7 entries.
            midi.deviceCallback.onDeviceRemoved(info);
            assertTrue(logged("closed: Pads"));
            assertEquals(List.of(), midi.devicesState.getValue());
            assertFalse(h.dump().contains("MIDI:"));
            assertFalse(midi.inputPorts.containsKey(7) || midi.deviceNames.containsKey(7));
            // A null device is the failed-open case, which logs could not open.
            new DeviceOpenListener("Pads", info, midi).onDeviceOpened(null);
            assertTrue(logged("could not open Pads"));
            new DeviceOpenListener("Pads", info, midi).onDeviceOpened(device);
            // The controller is marked connected just before the Harness closes. Quitting clears
            // that flag and the output devices.
            midi.connected = true;
        }
        assertFalse(midi.connected);
        assertTrue(midi.outputDevices.isEmpty());
    }

    /** Sends bytes into a fresh receiver of the app's controller on port, then runs the posted tasks. */
    static void send(int port, int... bytes) {
        // Each int is cut to its low byte, so status values above 0x7F such as 0x90 fit into the
        // signed byte array.
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        new MidiInputReceiver(ServiceController.midi, port).onSend(b, 0, b.length, 0L);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String msg) {
        // True when any line under the tag equals msg exactly. Lines from earlier steps of the
        // same test count too.
        return ShadowLog.getLogsForTag("ShrutiMidi").stream().anyMatch(l -> l.msg.equals(msg));
    }

    static long chordLines() {
        // Counts every chord display line so far. Comparing the count before and after a wait
        // shows whether a new line was written.
        return ShadowLog.getLogsForTag("ShrutiMidi").stream().filter(l -> l.msg.startsWith("display: Chord")).count();
    }
}
