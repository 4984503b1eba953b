/*
 * Checks MIDI input at two levels: raw bytes fed through a MidiInputReceiver into a standalone
 * MidiController, and handlers built directly over a bare PolyphonicSynth. The parser test
 * collects note and control events as text through two forwarding functions, so every decoded
 * message can be compared to a string. The other tests start the whole app through Harness, reach
 * the arpeggio handler through ServiceController.midi and send bytes with MidiTest.send. They read
 * reed gates and held notes from the synth, and display output from its log lines.
 */
package app.audio;

import static app.audio.MidiTest.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.Harness;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The running-status parser and the branches of the note, pad, control and bend handlers. */
@RunWith(RobolectricTestRunner.class)
public class MidiRulesTest {
    @Test
    public void parserKeepsRunningStatusAndDropsTheRest() {
        MidiController midi = new MidiController(RuntimeEnvironment.getApplication());
        List<String> got = new ArrayList<>();
        // Note events come in through onInputEvent and control changes through onOutputEvent; each
        // is recorded as text holding channel, number and value.
        midi.onInputEvent = new ForwardingFunction(new z.SnapshotState((r1.g_2) (p, c, n, v) -> got.add("note " + c + " " + n + " " + v)), 0);
        midi.onOutputEvent = new ForwardingFunction(new z.SnapshotState((r1.g_2) (p, c, n, v) -> got.add("cc " + c + " " + n + " " + v)), 1);
        PolyphonicSynth synth = new PolyphonicSynth();
        // The bend handler gets its own synth, so its effect can be read from synth.pitchBend.
        midi.messageHandler = new PitchBendHandler(synth, new Ref.LongRef(), midi);
        // Running status: the second pair, 62 100, reuses the 0x90 note-on and gives a second
        // note.
        receive(midi, 0x90, 60, 100, 62, 100);
        // 0xF8 is a one-byte realtime message. Standing between the data bytes, it does not break
        // the note.
        receive(midi, 0x90, 60, 0xF8, 100);
        // 0xB0 arrives after only one data byte, so the partial note is dropped. The control
        // change 1 = 64 is kept.
        receive(midi, 0x90, 60, 0xB0, 1, 64);
        // The bytes from 0xF0 to 0xF7 are system exclusive. Neither they nor the 60 100 after them
        // add anything to the expected list.
        receive(midi, 0xF0, 0x7E, 60, 100, 0xF7, 60, 100);
        // Poly pressure, program change and channel pressure are consumed with their data bytes,
        // and none of them is forwarded.
        receive(midi, 0xA0, 60, 10, 0xC0, 5, 0xD0, 7);
        // A note-off on channel 3 comes out as that note with velocity 0.
        receive(midi, 0x83, 60, 30);
        assertEquals(List.of("note 0 60 100", "note 0 62 100", "note 0 60 100", "cc 0 1 64", "note 3 60 0"), got);
        // Bend data is LSB then MSB. 0,0 is value 0, and 0xE5 0 0x40 is 0x40·128 = 8192, the
        // centre, so pitchBend ends at 0 and the log shows 8192.
        receive(midi, 0xE0, 0, 0, 0xE5, 0, 0x40);
        assertEquals(0.0, synth.pitchBend, 0);
        assertTrue(MidiTest.logged("port 06 bend 8192"));
    }

    @Test
    public void notesFollowHeldKeysShiftAndArpMode() {
        try (Harness h = new Harness()) {
            PolyphonicSynth s = Harness.synth();
            ArpStepHandler a = (ArpStepHandler) ServiceController.midi.onInputEvent.delegate.getValue();
            send(0, 0x90, 60, 100, 60, 0);
            // A note-on with velocity 0 releases the note. Note 60 maps to reed 12 at octave 0.
            assertFalse(s.voiceGate[12]);
            // Reed 12 held by 60, then (the octave moved) by 72: it closes when both are up.
            send(0, 0x90, 60, 100);
            a.noteOffset.h(1);
            send(0, 0x90, 72, 100, 60, 0);
            assertTrue(s.voiceGate[12]);
            send(0, 0x80, 72, 0);
            assertFalse(s.voiceGate[12]);
            a.noteOffset.h(0);
            // midiShift 1: 48 sounds as 60, 100 as 112 (out of range); channel 10's note 52 (pad 16) is unshifted.
            a.octave.h(1);
            send(0, 0x90, 48, 100, 100, 100, 0x99, 52, 100);
            assertEquals(List.of(4, 12), Harness.sounding());
            assertFalse(s.noteHeld[112]);
            send(0, 0x80, 48, 0, 0x89, 52, 0);
            // Arp mode: the press starts a session from 60 (which sounds its target); the release closes no gate.
            a.ready.setValue(true);
            send(0, 0x90, 48, 100, 48, 0);
            assertEquals(60, ((MelodyState) a.stepListenerState.getValue()).currentNote());
            assertEquals(List.of(12), Harness.sounding());
        }
    }

    @Test
    public void padButtonsPickChordsByRow() {
        List<String> presets = new ArrayList<>();
        // Ten one-valve presets, with valve i in preset i, so the single sounding reed names the
        // chosen preset.
        for (int i = 0; i < 10; i++) {
            presets.add("{\"name\":\"C" + i + "\",\"valves\":[" + i + "]}");
        }
        // An identity sequence order keeps each sequence position equal to its preset index.
        Harness.prefs().edit().putString("custom", "[" + String.join(",", presets) + "]")
                .putString("seqOrder", "0,1,2,3,4,5,6,7,8,9").commit();
        try (Harness h = new Harness()) {
            ArpStepHandler a = (ArpStepHandler) ServiceController.midi.onInputEvent.delegate.getValue();
            // Port 1 carries the pads: note 103 picks preset 7 and note 112 picks preset 8.
            send(1, 0x90, 103, 127);
            assertEquals(7, a.lastIndex.getValue());
            send(1, 0x90, 112, 127);
            assertEquals(8, a.lastIndex.getValue());
            // Notes 119 and 120 and a velocity-0 note 96 leave the choice at 8, and reed 8 alone
            // still sounds.
            send(1, 0x90, 119, 127, 120, 127, 96, 0);
            assertEquals(8, a.lastIndex.getValue());
            assertEquals(List.of(8), Harness.sounding());
        }
    }

    @Test
    public void slidersFollowShiftAndBendShowsAtMostEvery66ms() {
        MidiController midi = new MidiController(RuntimeEnvironment.getApplication());
        PolyphonicSynth synth = new PolyphonicSynth();
        // Thirteen ratios and thirteen levels, all starting at zero.
        double[] ratios = new double[13];
        J.u_2 levels = new J.u_2();
        for (int i = 0; i < 13; i++) {
            levels.add(0);
        }
        ControlChangeHandler cc = new ControlChangeHandler(synth, ratios, levels, midi, new z.SnapshotState(false),
                new z.SnapshotIntState(0), new z.SnapshotIntState(0));
        cc.f(0, 0, 63, 127);
        cc.f(0, 0, 21, 127);
        cc.f(0, 0, 26, 127);
        cc.f(0, 0, 63, 0);
        cc.f(0, 0, 85, 64);
        cc.f(0, 0, 29, 127);
        cc.f(0, 0, 93, 127);
        // After the seven messages only entry 0 (64/127) and entry 9 (1) are non-zero.
        assertArrayEquals(new double[] {64 / 127.0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0}, ratios, 1e-9);
        assertTrue(MidiTest.logged("display: re C#3 / 100 %"));
        PitchBendHandler bend = new PitchBendHandler(synth, new Ref.LongRef(), midi);
        // The bend spans ±2 semitones: 0 gives (0 − 8192)/4096 = −2.0 and 8192 gives 0.
        bend.i(0, 0);
        bend.i(0, 16383);
        bend.i(0, 8192);
        // Three values arrive with no time passing between them, and the middle one writes no
        // display line, so only −2.0 and +0.0 appear.
        assertEquals(List.of("display: Pitch / -2.0 st", "display: Pitch / +0.0 st"), ShadowLog.getLogsForTag("ShrutiMidi")
                .stream().map(l -> l.msg).filter(m -> m.startsWith("display: Pitch")).collect(Collectors.toList()));
    }

    /**
     * Like MidiTest.send, but for a given controller on port 0. Idling the main looper runs what
     * the receiver posted before the caller asserts.
     */
    private static void receive(MidiController midi, int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        new MidiInputReceiver(midi, 0).onSend(b, 0, b.length, 0L);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
