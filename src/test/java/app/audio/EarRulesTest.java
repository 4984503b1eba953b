/*
 * Tests the ear trainer's rules by calling MainScreenKt functions, ArpToggleAction and the
 * playback loop directly with hand-built snapshot states, plus one screen test through Harness.
 * The fields are the shared state every call reads and writes. JUnit builds a new instance for
 * each test method, so each test starts from closed gates, key 0, octave 0 and no session. start
 * sets the key and the saved range, runs the start action and returns the session's notes. loop
 * launches the playback loop on the main looper, and tick advances it by 10 ms so the test
 * controls each step.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import app.Harness;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trainer's rules: the start note and targets, the target's reed, the session's phases and the tolerance. */
@RunWith(RobolectricTestRunner.class)
public class EarRulesTest {
    private final PolyphonicSynth synth = new PolyphonicSynth();
    /**
     * One gate per reed; the instance initializer fills it before any test runs.
     */
    private final J.u_2 gates = new J.u_2();
    private final z.SnapshotIntState key = z.d_2.F(0);
    private final z.SnapshotIntState octave = z.d_2.F(0);
    private final z.SnapshotIntState transitions = z.d_2.F(0);
    private final z.SnapshotState session = state(null);
    private final z.SnapshotState finished = state(true);
    private final z.SnapshotState listening = state(false);
    private final z.SnapshotState targetKey = state(null);
    private final z.SnapshotState pattern = state(null);
    private final z.SnapshotState cycle = state(null);
    private final z.SnapshotState chordLoop = state(null);
    /**
     * Octaves passed to the save callback, in call order.
     */
    private final List<Integer> saved = new ArrayList<>();

    {
        // Thirteen closed gates, one for each of reeds 0 to 12.
        gates.addAll(java.util.Collections.nCopies(13, false));
    }

    @Test
    public void startNoteAndTargetsFollowTheScale() {
        // An empty scale (a custom preset) falls back to the major scale; the other preset is a minor triad.
        ArrayList<PresetGroup> groups = new ArrayList<>(List.of(new PresetGroup("G", "", List.of(
                createPreset(List.of()), createPreset(List.of(0, 3, 7))))));
        // Key 0, range 58 to 62, empty preset: of those notes only 59, 60 and 62 have pitch
        // classes in the major scale (11, 0, 2).
        assertEquals(List.of(59, 60, 62), start(groups, 0, 58, 62, 0, true));
        // In arp mode a tapped reed (Dha) restarts the session from its note.
        MainScreenKt.toggleVoice(gates, synth, state(true), key, octave, true, () -> null,
                new PreferenceState(Harness.prefs()), cycle, chordLoop, state(null), groups, session, finished,
                transitions, pattern, v -> null, targetKey, listening, 9);
        // The restarted session begins at 57 and keeps the previous targets 59, 60 and 62 after
        // it.
        assertEquals(List.of(57, 59, 60, 62), ((MelodyState) session.getValue()).notes);
        // Entry 1 is the minor triad 0, 3, 7; between 57 and 67 only 60, 63 and 67 have those
        // pitch classes.
        assertEquals(List.of(60, 63, 67), start(groups, 0, 57, 67, 1, true));
        // Key 2 moves the major scale to pitch classes 2, 4, 6, 7, 9, 11 and 1. Between 48 and 50
        // only 49 (class 1) and 50 (class 2) fit.
        assertEquals(List.of(49, 50), start(groups, 2, 48, 50, 0, true));
        int[] asked = new int[1];
        // Started with mic false, the action calls requestMic exactly once and still marks the
        // session as not finished.
        startAction(groups, state(null), () -> ++asked[0], false).e();
        assertEquals(1, asked[0]);
        assertEquals(Boolean.FALSE, finished.getValue());
    }

    @Test
    public void targetReed() {
        MainScreenKt.playSingTarget(gates, synth, m(pattern), m(cycle), m(chordLoop), key, this::save, octave,
                m(targetKey), m(listening), new MelodyState(new ArrayList<>(List.of(73)), 20));
        // Target 73 comes out as octave 2, reed 1: the synth moves to octave 2, save receives 2,
        // and reed 1's gate opens.
        assertEquals(List.of(2), saved);
        assertEquals(2, synth.octave);
        assertEquals(1, targetKey.getValue());
        assertTrue((Boolean) gates.get(1));
        // Out of every octave: the reed with the same pitch class, and the octave stays.
        MainScreenKt.playSingTarget(gates, synth, m(pattern), m(cycle), m(chordLoop), key, this::save, octave,
                m(targetKey), m(listening), new MelodyState(new ArrayList<>(List.of(120)), 20));
        // 120 has pitch class 0 (120 = 12 × 10), so targetKey is 0. saved still holds only the
        // earlier 2, and the previous target's gate is shut.
        assertEquals(0, targetKey.getValue());
        assertEquals(List.of(2), saved);
        assertFalse((Boolean) gates.get(1));
    }

    @Test
    public void phasesAndTolerance() {
        MelodyState melody = new MelodyState(new ArrayList<>(List.of(57)), 20);
        session.setValue(melody);
        PitchHolder pitch = new PitchHolder();
        Job loop = loop(pitch);
        // The first tick lets the launched coroutine start before lastValue is changed.
        tick();
        // Moving lastValue back by 1.9 keeps PLAY; a further 0.1, 2.0 in all, switches the session
        // to SING.
        melody.lastValue -= 1.9;
        tick();
        assertEquals(PlaybackState.PLAY, melody.mode);
        melody.lastValue -= 0.1;
        tick();
        assertEquals(PlaybackState.SING, melody.mode);
        assertEquals(Boolean.TRUE, listening.getValue());
        // Entering SING opens listening and sets the target reed to 9, the pitch class of 57.
        assertEquals(9, targetKey.getValue());
        // A reading of 20.1 lies beyond 20 and holds nothing. A reading of -19.9 lies within 20 on
        // the low side and sets cachedValue.
        pitch.value = 20.1;
        tick();
        assertNull(melody.cachedValue);
        pitch.value = -19.9;
        tick();
        double held = melody.cachedValue;
        // A null reading clears the held value, so the hold has to start over.
        pitch.value = null;
        tick();
        assertNull(melody.cachedValue);
        pitch.value = 19.9;
        tick();
        // The new hold's value is greater than the one saved before the gap.
        assertTrue(melody.cachedValue > held);
        // Moving cachedValue back by 3.0 completes the hold. The session ends in DONE and is
        // cleared, finished is set, listening closes, and transitions counts the two changes PLAY
        // to SING and SING to DONE.
        melody.cachedValue -= 3.0;
        tick();
        assertEquals(PlaybackState.DONE, melody.mode);
        assertNull(session.getValue());
        assertEquals(Boolean.TRUE, finished.getValue());
        assertEquals(Boolean.FALSE, listening.getValue());
        assertEquals(2, transitions.g());
        // Cancels the coroutine so the loop stops with the test.
        loop.cancel(null);
    }

    @Test
    public void toleranceChoice() {
        // 50 is not one of the offered tolerances, and the screen shows ±20 for it.
        Harness.prefs().edit().putInt("within", 50).commit();
        try (Harness app = new Harness()) {
            app.click("Tolerance ±20");
            app.click("±60");
            // Choosing ±60 closes the picker, so the other options such as ±40 leave the dump.
            String screen = app.dump();
            assertTrue(screen.contains("Tolerance ±60"));
            assertFalse(screen.contains("±40"));
            assertEquals(60, Harness.prefs().getInt("within", 0));
            // The settings view's trainer block: tolerance and range, then Save.
            app.tap("Settings", 24, 24);
            // Settings is a canvas rather than a button, so it is opened by a tap inside it.
            app.click("40 cents");
            // High + raises the saved range high by one, to 61.
            app.click("High +");
            app.click("Save");
            // After Save the 40 cents toggle reads on and the tolerance stored is 40.
            assertTrue(app.dump().contains("toggle \"40 cents\" on"));
            assertEquals(40, Harness.prefs().getInt("within", 0));
            assertEquals(61, Harness.prefs().getInt("rangeHigh", 0));
        }
    }

    private static z.SnapshotState state(Object value) {
        return new z.SnapshotState(value);
    }

    private Unit save(int octave) {
        saved.add(octave);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("rawtypes")
    private static MutableState m(z.SnapshotState state) {
        return state;
    }

    private static ScaleConfig createPreset(List<Integer> scale) {
        // The preset is named after its scale's size, P0 or P3 here, and its other text fields are
        // empty.
        return new ScaleConfig("P" + scale.size(), "", "", "", "", "", List.of(), scale);
    }

    /** The session's targets after the trainer starts with the given key, range and selected preset. */
    private List<Integer> start(ArrayList<PresetGroup> groups, int k, int low, int high, int entry, boolean mic) {
        // The key and saved range are written before the start action runs, so it reads the new
        // values.
        key.h(k);
        Harness.prefs().edit().putInt("rangeLow", low).putInt("rangeHigh", high).commit();
        // The selection pairs group 0 with the given entry; requestMic answers null.
        startAction(groups, state(new Pair(0, entry)), () -> null, mic).e();
        return ((MelodyState) session.getValue()).notes;
    }

    private ArpToggleAction startAction(ArrayList<PresetGroup> groups, z.SnapshotState selection, r1.a_2 requestMic,
            boolean mic) {
        return new ArpToggleAction(gates, synth, new PreferenceState(Harness.prefs()), groups, requestMic, v -> save((Integer) v), state(false),
                session, finished, pattern, cycle, chordLoop, listening, selection, targetKey, key, transitions,
                octave, mic);
    }

    @SuppressWarnings("unchecked")
    private Job loop(PitchHolder pitch) {
        // The dispatcher posts to the main looper's Handler, so the loop only makes progress when
        // the test advances that looper.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())));
        // The states the tests inspect are the fields; the other inputs are fresh states, an empty
        // list and a new MidiController.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) ->
                PlaybackLoopKt.playbackLoop((CoroutineScope) s, new ArrayList<>(), synth,
                        new PreferenceState(Harness.prefs()), pitch, m(pattern), m(state(null)), gates, m(cycle),
                        m(chordLoop), m(state(null)), new MidiController(RuntimeEnvironment.getApplication()),
                        new J.u_2(), m(session), key, v -> Unit.INSTANCE, octave, m(targetKey), m(listening),
                        m(finished), transitions, (Continuation<? super Unit>) c));
    }

    /** One turn of the playback loop. */
    private static void tick() {
        // Moves the main looper's clock by 10 ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
