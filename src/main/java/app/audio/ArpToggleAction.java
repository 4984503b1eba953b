/*
 * Flips the running flag and acts on its new value. On start it scans upward from
 * sequencer.rangeLow for the first note that fits the selected chord's scale relative to
 * octaveOffset, and passes that note to MainScreenKt.startArpeggio. On stop it clears the active
 * and pending note, calls stopArpeggio and turns listening off. The fields hold the caller's state
 * objects, which are passed on to those helpers.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Switches the arpeggiator on or off. When switched on, the first note from the low end of the range
 * that fits the selected scale becomes the start note; when switched off, the running notes are cleared.
 * @see ArpStepHandler
 * @see ArpStopAction
 */
public final class ArpToggleAction implements r1.a_2 {
    public final PreferenceState sequencer;
    public final z.W_2 running;
    public final z.W_2 activeNote;
    public final z.W_2 pendingNote;
    public final PolyphonicSynth player;
    public final J.u_2 clock;
    public final z.W_2 gateState;
    public final z.W_2 stepState;
    public final z.W_2 octaveState;
    public final z.W_2 indexState;
    public final z.a0_2 octaveOffset;
    public final z.W_2 chordRoot;
    public final ArrayList chordList;
    public final boolean latched;
    public final r1.a_2 onStepCallback;
    public final z.a0_2 stepCount;
    public final r1.c_2 stepListener;
    public final z.a0_2 patternLength;
    public final z.W_2 velocityState;

    public ArpToggleAction(J.u_2 clock, PolyphonicSynth player, PreferenceState sequencer, ArrayList chordList, r1.a_2 onStepCallback, r1.c_2 stepListener, z.W_2 running, z.W_2 activeNote, z.W_2 pendingNote, z.W_2 gateState, z.W_2 stepState, z.W_2 octaveState, z.W_2 indexState, z.W_2 chordRoot, z.W_2 velocityState, z.a0_2 octaveOffset, z.a0_2 stepCount, z.a0_2 patternLength, boolean latched) {
        this.sequencer = sequencer;
        this.running = running;
        this.activeNote = activeNote;
        this.pendingNote = pendingNote;
        this.player = player;
        this.clock = clock;
        this.gateState = gateState;
        this.stepState = stepState;
        this.octaveState = octaveState;
        this.indexState = indexState;
        this.octaveOffset = octaveOffset;
        this.chordRoot = chordRoot;
        this.chordList = chordList;
        this.latched = latched;
        this.onStepCallback = onStepCallback;
        this.stepCount = stepCount;
        this.stepListener = stepListener;
        this.patternLength = patternLength;
        this.velocityState = velocityState;
    }

    @Override
    public final Object e() {
        z.W_2 running = this.running;
        // The flag is flipped before it is read, so the branch below follows the new value and a
        // stopped arpeggiator starts.
        running.setValue(Boolean.valueOf(!((Boolean) running.getValue()).booleanValue()));
        if (((Boolean) running.getValue()).booleanValue()) {
            List<Integer> scale = MelodyState.MAJOR_SCALE;
            int lowNote = this.sequencer.rangeLow.g();
            // root is the reference pitch for intervals; only its value modulo 12 affects the
            // search.
            int root = this.octaveOffset.g();
            ScaleConfig scaleConfig = MainScreenKt.selectedScale(this.chordRoot, this.chordList);
            List scaleSteps = scaleConfig != null ? scaleConfig.scale : null;
            // A missing chord config or an empty scale list falls back to MelodyState.MAJOR_SCALE.
            if (scaleSteps == null || scaleSteps.isEmpty()) {
                scaleSteps = MelodyState.MAJOR_SCALE;
            }
            Intrinsics.checkNotNullParameter(scaleSteps, "scale");
            // First note at or above the low end whose interval from the root lies in the scale
            Iterator iterator = new IntRange(lowNote, MelodyState.MIDI_RANGE.getLast()).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // floorMod keeps the interval in 0..11 even when the note is below root: note 3
                // with root 5 gives floorMod(-2, 12) = 10.
                int interval = Math.floorMod(((Number) next).intValue() - root, 12);
                // Interval 0 passes even if the scale list lacks 0. Example with root 0 and steps
                // 0,2,4,5,7,9,11: lowNote 49 gives interval 1 and is skipped, then 50 gives 2 and
                // is taken.
                if (interval == 0 || scaleSteps.contains(Integer.valueOf(interval))) {
                    found = next;
                    break;
                }
            }
            Integer startNote = (Integer) found;
            // If nothing matches, for example when rangeLow lies above MIDI_RANGE's last note and
            // the range is empty, lowNote itself is used.
            int note = startNote != null ? startNote.intValue() : lowNote;
            MainScreenKt.startArpeggio(this.latched, this.onStepCallback, this.sequencer, this.stepState, this.octaveState, this.octaveOffset, this.chordRoot, this.chordList, this.activeNote, this.pendingNote, this.stepCount, this.clock, this.player, this.gateState, this.stepListener, this.patternLength, this.velocityState, this.indexState, note);
        } else {
            // The note state is cleared before playback stops and listening is switched off.
            this.activeNote.setValue(null);
            this.pendingNote.setValue(Boolean.FALSE);
            MainScreenKt.stopArpeggio(this.player, this.clock, this.gateState, this.stepState, this.octaveState);
            MainScreenKt.setListening(this.indexState, false);
        }
        return Unit.INSTANCE;
    }
}
