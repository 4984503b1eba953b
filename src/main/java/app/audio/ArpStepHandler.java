/*
 * Dispatches each controller message by kind and channel. Kind 1 picks a chord built from the
 * steps list and plays it, and channel 9 notes 36..51 apply a pattern pad through
 * applySelectedOption. Every other note is octave-shifted, range-checked and either bound to a
 * voice step via MusicTheory.stepFrom or played as a free note. noteIndexMap carries held-note
 * bindings from one call to the next so each release can undo its press, and isArpMode(ready)
 * decides whether a bound note starts an arpeggio or gates its voice.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Handles incoming controller messages: pad buttons switch chords, notes on channel 9 trigger
 * pattern pads, and other notes play voices or free notes on the synth.
 * @see PreferenceState
 * @see PolyphonicSynth
 */
public final class ArpStepHandler implements r1.g_2 {
    public final ArrayList stepNodes;
    /**
     * Held note, after the octave shift, mapped to the step it was bound to or -1. Several keys
     * may share one step, and the map persists across calls so a release finds what its press did.
     */
    public final HashMap noteIndexMap;
    public final PolyphonicSynth player;
    public final J.u_2 frequencies;
    public final double[] ratios;
    public final J.u_2 gates;
    public final J.u_2 steps;
    public final J.u_2 notes;
    public final z.W_2 selectedNote;
    public final z.W_2 lastIndex;
    public final MidiController sequence;
    public final z.a0_2 octave;
    public final z.a0_2 transpose;
    public final int trackId;
    public final z.W_2 noteOnState;
    public final z.W_2 stepCountState;
    public final z.W_2 stepListenerState;
    public final z.W_2 patternState;
    public final z.W_2 velocityState;
    public final z.W_2 chordState;
    public final z.W_2 lastStepState;
    public final z.W_2 gateState;
    public final z.a0_2 stepIndex;
    public final z.a0_2 noteOffset;
    public final z.W_2 ready;
    public final r1.c_2 onStep;
    public final boolean latched;
    public final r1.a_2 stopAction;
    public final PreferenceState sequencer;
    public final z.W_2 playing;
    public final z.a0_2 patternLength;

    public ArpStepHandler(ArrayList stepNodes, HashMap noteIndexMap, PolyphonicSynth player, J.u_2 frequencies, double[] ratios, J.u_2 gates, J.u_2 steps, J.u_2 notes, z.W_2 selectedNote, z.W_2 lastIndex, MidiController sequence, z.a0_2 octave, z.a0_2 transpose, int trackId, z.W_2 noteOnState, z.W_2 stepCountState, z.W_2 stepListenerState, z.W_2 patternState, z.W_2 velocityState, z.W_2 chordState, z.W_2 lastStepState, z.W_2 gateState, z.a0_2 stepIndex, z.a0_2 noteOffset, z.W_2 ready, r1.c_2 onStep, boolean latched, r1.a_2 stopAction, PreferenceState sequencer, z.W_2 playing, z.a0_2 patternLength) {
        this.stepNodes = stepNodes;
        this.noteIndexMap = noteIndexMap;
        this.player = player;
        this.frequencies = frequencies;
        this.ratios = ratios;
        this.gates = gates;
        this.steps = steps;
        this.notes = notes;
        this.selectedNote = selectedNote;
        this.lastIndex = lastIndex;
        this.sequence = sequence;
        this.octave = octave;
        this.transpose = transpose;
        this.trackId = trackId;
        this.noteOnState = noteOnState;
        this.stepCountState = stepCountState;
        this.stepListenerState = stepListenerState;
        this.patternState = patternState;
        this.velocityState = velocityState;
        this.chordState = chordState;
        this.lastStepState = lastStepState;
        this.gateState = gateState;
        this.stepIndex = stepIndex;
        this.noteOffset = noteOffset;
        this.ready = ready;
        this.onStep = onStep;
        this.latched = latched;
        this.stopAction = stopAction;
        this.sequencer = sequencer;
        this.playing = playing;
        this.patternLength = patternLength;
    }

    /**
     * Kind 1 is a pad button and any other kind is a note; velocity 0 means release on both paths.
     * Each argument is unboxed as Integer, so a null argument throws.
     */
    @Override
    public final Object f(Object kindArg, Comparable channelArg, Object noteArg, Object velocityArg) {
        int index;
        int kind = (Integer) kindArg;
        int channel = (Integer) channelArg;
        int note = (Integer) noteArg;
        int velocity = (Integer) velocityArg;
        if (kind == 1) {
            // Pad buttons 96..103 and 112..119 select chord 0..15
            if (96 > note || note >= 104) {
                // Example: note 114 misses 96..103 but hits 112..119, so index = 114 - 104 = 10;
                // note 104 hits neither range and gives -1.
                index = (112 > note || note >= 120) ? -1 : note - 104;
            } else {
                index = note - 96;
            }
            if (index >= 0 && velocity > 0) {
                // Collects chords in step order, skipping steps whose number falls outside notes
                // or whose ScaleConfig has null notes, so a chord's position here can be lower
                // than its step's position.
                ArrayList chords = new ArrayList();
                ListIterator iterator = this.steps.listIterator();
                while (iterator.hasNext()) {
                    ScaleConfig scaleConfig = (ScaleConfig) CollectionsKt.getOrNull(this.notes, ((Number) iterator.next()).intValue());
                    List chordNotes = scaleConfig != null ? scaleConfig.notes : null;
                    if (chordNotes != null) {
                        chords.add(chordNotes);
                    }
                }
                // A pad past the number of collected chords does nothing.
                if (index < chords.size()) {
                    ToneState toneState = (ToneState) this.selectedNote.getValue();
                    if (toneState != null) {
                        // Clamps the chord index to the frame list, so pad 10 with 4 frames sets
                        // counter 3.
                        toneState.counter = RangesKt.coerceIn(index, 0, toneState.frames.size() - 1);
                        // NaN is unequal to every double, itself included, so it can never match a
                        // real frequency.
                        toneState.lastFrequency = Double.NaN;
                    }
                    MainScreenKt.playNotes(this.player, this.gates, (Collection) chords.get(index));
                    // lastIndex is set before showChord runs because showChord receives it.
                    this.lastIndex.setValue(Integer.valueOf(index));
                    MainScreenKt.showChord(this.sequence, this.steps, this.lastIndex);
                }
            }
        } else {
            // Pad index uses the raw note, before any octave shift: note 40 on channel 9 gives pad
            // 4.
            int padIndex = note - 36;
            if (channel != 9) {
                // With octave.g() at 1, note 60 becomes 72; channel 9 keeps its note.
                note += this.octave.g() * 12;
            }
            if (channel != 9) {
                IntProgression noteRange = MusicTheory.midiRange;
                // Shifted notes outside MusicTheory.midiRange are dropped, on press and on release
                // alike.
                if (note > noteRange.getLast() || noteRange.getFirst() > note) {
                    return Unit.INSTANCE;
                }
            }
            // Channel 9 notes outside 36..51 fail here and reach the voice handling below, with no
            // octave shift or range check.
            if (channel == 9 && padIndex >= 0 && padIndex < 16) {
                // Pad releases are ignored, and the pad must exist in the PresetGroup chosen by
                // transpose.g().
                if (velocity > 0 && padIndex < ((PresetGroup) this.stepNodes.get(this.transpose.g())).presets.size()) {
                    MainScreenKt.applySelectedOption(this.trackId, this.steps, this.stepNodes, this.gates, this.player, this.noteOnState, this.stepCountState, this.stepListenerState, this.patternState, this.velocityState, this.selectedNote, this.chordState, this.lastStepState, this.gateState, this.transpose.g(), padIndex);
                }
            } else {
                HashMap noteToStep = this.noteIndexMap;
                if (velocity > 0) {
                    List scales = MusicTheory.chromaticNames;
                    // octaveOf chooses a target for handleOctave only when the note has no step,
                    // nothing else is held and arp mode is off. handleOctave is given noteOffset,
                    // so stepFrom is called again below and uses whatever value noteOffset holds
                    // afterwards.
                    if (MusicTheory.stepFrom(this.stepIndex.g(), this.noteOffset.g(), note) == null && noteToStep.isEmpty() && !MainScreenKt.isArpMode(this.ready)) {
                        Number target = MusicTheory.octaveOf(this.stepIndex.g(), note);
                        if (target != null) {
                            MainScreenKt.handleOctave(this.player, this.onStep, this.noteOffset, target.intValue());
                        }
                    }
                    Integer step = MusicTheory.stepFrom(this.stepIndex.g(), this.noteOffset.g(), note);
                    if (step == null) {
                        // -1 marks a free note that is not bound to a voice
                        noteToStep.put(Integer.valueOf(note), -1);
                        this.player.setNote(note, true, Volume.sliderToGain(velocity));
                    } else {
                        noteToStep.put(Integer.valueOf(note), step);
                        int voice = step.intValue();
                        List labels = Volume.dbLabels;
                        // Base voice gain is the step's dB value in frequencies converted to
                        // linear, times ratios[step]; the key velocity then scales it.
                        double gain = Volume.dbToGain(((Number) this.frequencies.get(step)).intValue()) * this.ratios[step.intValue()];
                        this.player.setVoiceVelocity(Volume.sliderToGain(velocity) * gain, voice);
                        // In arp mode the key starts an arpeggio from this note. Otherwise
                        // toggleVoice runs only while the gate is off, so a second key on a
                        // sounding voice leaves it on.
                        if (MainScreenKt.isArpMode(this.ready)) {
                            MainScreenKt.startArpeggio(this.latched, this.stopAction, this.sequencer, this.velocityState, this.selectedNote, this.stepIndex, this.stepCountState, this.stepNodes, this.stepListenerState, this.playing, this.patternLength, this.gates, this.player, this.patternState, this.onStep, this.noteOffset, this.chordState, this.lastStepState, note);
                        } else if (!((Boolean) this.gates.get(step)).booleanValue()) {
                            MainScreenKt.toggleVoice(this.gates, this.player, this.ready, this.stepIndex, this.noteOffset, this.latched, this.stopAction, this.sequencer, this.velocityState, this.selectedNote, this.stepCountState, this.stepNodes, this.stepListenerState, this.playing, this.patternLength, this.patternState, this.onStep, this.chordState, this.lastStepState, step);
                        }
                    }
                } else {
                    // The binding is removed first, so containsValue below sees only the keys
                    // still held.
                    Integer step = (Integer) noteToStep.remove(Integer.valueOf(note));
                    if (step != null) {
                        if (step.intValue() == -1) {
                            this.player.setNote(note, false, 1.0d);
                        } else if (!noteToStep.containsValue(step)) {
                            int voice = step.intValue();
                            List labels = Volume.dbLabels;
                            // Restores the base gain, which is the note-on product without the key
                            // velocity factor.
                            this.player.setVoiceVelocity(Volume.dbToGain(((Number) this.frequencies.get(step)).intValue()) * this.ratios[step.intValue()], voice);
                            // The gate is toggled off only outside arp mode; in arp mode it is
                            // left as it is.
                            if (((Boolean) this.gates.get(step)).booleanValue() && !MainScreenKt.isArpMode(this.ready)) {
                                MainScreenKt.toggleVoice(this.gates, this.player, this.ready, this.stepIndex, this.noteOffset, this.latched, this.stopAction, this.sequencer, this.velocityState, this.selectedNote, this.stepCountState, this.stepNodes, this.stepListenerState, this.playing, this.patternLength, this.patternState, this.onStep, this.chordState, this.lastStepState, step);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
