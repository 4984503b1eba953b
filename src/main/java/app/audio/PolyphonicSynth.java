/*
 * Renders mono float blocks at a fixed 48 kHz from 13 gated keyboard voices and 128 held MIDI
 * notes, each with a linear envelope. The static render method and the synchronized setters lock
 * the same instance, so a block sees gates that do not change partway through. When playing is 1,
 * setNote and setVoice pass only on/off changes to the VoiceMixer, with keyboard voice i using id
 * i+1000 so it stays apart from MIDI ids 0..127. allNotesOffFast sets releasing, and render uses
 * the 20 ms rate until every level reaches 0, then clears the flag.
 */
package app.audio;

import java.util.Arrays;
import java.util.List;
import kotlin.ranges.RangesKt;

/**
 * Polyphonic synthesizer with 13 keyboard voices and 128 MIDI notes.
 *
 * Each keyboard voice and each MIDI note runs two slightly detuned wavetable
 * oscillators chosen by {@link WaveTables#selectTable}. When {@link #playing}
 * is 1 the output comes from the {@link VoiceMixer} instead, while the keyboard
 * voice envelopes keep being tracked.
 */
public final class PolyphonicSynth {
    /** Semitone offset of the keyboard voices, clamped to 0..11. */
    public volatile int transpose;
    /** Octave shift of the keyboard voices, clamped to -2..4. */
    public volatile int octave;
    /**
     * Tremolo cycle position in [0,1), advanced every sample at 0.11 Hz.
     */
    public double tremoloPhase;
    /** Master pitch bend in semitones. Positive = sharp, negative = flat. */
    public volatile double pitchBend;
    /**
     * Vibrato depth [0..1].
     * 0 = no vibrato, 1 = ±40 cents at 5.5 Hz modulation rate.
     */
    public volatile double vibratoDepth;
    /**
     * Advanced once per block rather than per sample, so vibrato pitch is constant within a block;
     * a 512-sample block moves it 512*5.5/48000 ≈ 0.0587 cycle.
     */
    public double vibratoPhase;
    /**
     * Master envelope time in seconds, used for both attack and release.
     * 0.0 = use the defaults (0.12 s attack, 0.35 s release).
     */
    public volatile double adsrAttack;
    /**
     * While true, release steps use fastReleaseRate instead of releaseRate.
     */
    public boolean releasing;
    /** 1 = render through the {@link VoiceMixer}, otherwise the built-in oscillators. */
    public volatile int playing;
    /**
     * Envelope target of each keyboard voice is voiceVelocity while its gate is true, otherwise 0.
     */
    public final boolean[] voiceGate = new boolean[13];
    public final boolean[] noteHeld = new boolean[128];
    /**
     * Starts at 1.0 and changes only on note-on, so a release falls from the last stored velocity.
     */
    public final double[] noteVelocity;
    public final double[] noteLevel;
    public final double[] noteOscPhaseA;
    public final double[] noteOscPhaseB;
    public final double[] voiceVelocity;
    public final double[] voiceLevels;
    public final double[] voicePhaseA;
    public final double[] voicePhaseB;
    /**
     * Smoothed output scale that moves toward 1/sqrt(sounding count) each sample.
     */
    public double gain;
    /**
     * Per-sample envelope steps as a fraction of the target; render recomputes both from
     * adsrAttack at the start of every block.
     */
    public double attackRate;
    public double releaseRate;
    /**
     * 20 ms full-scale release: 1/(48000*0.02) = 1/960 per sample.
     */
    public final double fastReleaseRate;
    public final VoiceMixer effects;

    public PolyphonicSynth() {
        double[] velocities = new double[128];
        for (int i = 0; i < 128; i++) {
            velocities[i] = 1.0;
        }
        noteVelocity = velocities;
        noteLevel = new double[128];
        noteOscPhaseA = new double[128];
        double[] notePhases = new double[128];
        for (int i = 0; i < 128; i++) {
            // Offsets the B oscillator's start phase per index, e.g. i=3 gives 1.11 % 1.0 = 0.11,
            // so the two oscillators don't begin in phase.
            notePhases[i] = i * 0.37 % 1.0;
        }
        noteOscPhaseB = notePhases;
        double[] voiceVelocities = new double[13];
        for (int i = 0; i < 13; i++) {
            voiceVelocities[i] = 1.0;
        }
        voiceVelocity = voiceVelocities;
        voiceLevels = new double[13];
        voicePhaseA = new double[13];
        double[] voicePhases = new double[13];
        for (int i = 0; i < 13; i++) {
            voicePhases[i] = i * 0.37 % 1.0;
        }
        voicePhaseB = voicePhases;
        gain = 1.0;
        double sampleRate = 48000;
        // At 48000 Hz, 0.12 s is 5760 samples, so an attack step is 1/5760 of the target.
        attackRate = 1.0 / (0.12 * sampleRate);
        releaseRate = 1.0 / (0.35 * sampleRate);
        fastReleaseRate = 1.0 / (sampleRate * 0.02);
        effects = new VoiceMixer();
    }

    /**
     * Pitch, tables and target gain are computed once per block; envelopes, gain and phases then
     * advance one sample per element of out.
     */
    public static void render(PolyphonicSynth synth, float[] out) {
        int n = out.length;
        synchronized (synth) {
            float[][] tables = new float[13][];
            for (int i = 0; i < 13; i++) {
                tables[i] = (float[]) ((List) WaveTables.normalizedTables.getValue()).get(0);
            }
            int tr = synth.transpose;
            // 2^0.00125 is 1.5 cents, the fixed detune of oscillator B above A.
            double pitchBendFactor = Math.pow(2.0, 0.00125);
            double atk = synth.adsrAttack;
            double sampleRate = 48000;
            // A positive adsrAttack sets both attack and release time, e.g. 0.5 s gives 1/24000
            // per sample for each.
            synth.attackRate = 1.0 / ((atk > 0.0 ? atk : 0.12) * sampleRate);
            synth.releaseRate = 1.0 / ((!(atk > 0.0) ? 0.35 : atk) * sampleRate);

            synth.vibratoPhase = (n * 5.5 / sampleRate + synth.vibratoPhase) % 1.0;
            double bendCents = synth.pitchBend * 100.0;
            // Vibrato adds up to ±40 cents times depth, and pitchBend adds 100 cents per unit;
            // bend 1 with depth 0 gives 2^(100/1200) ≈ 1.0595.
            double pitchFactor = Math.pow(2.0,
                    (synth.vibratoDepth * 40.0 * Math.sin(synth.vibratoPhase * 6.283185307179586) + bendCents) / 1200.0);
            // The clamped octave gives a factor from 0.25 (-2) to 16 (4).
            double globalPitchFactor = Math.pow(2.0, RangesKt.coerceIn(synth.octave, -2, 4)) * pitchFactor;

            double[] incA = new double[13];
            for (int i = 0; i < 13; i++) {
                List scale = MusicTheory.chromaticNames;
                int key = RangesKt.coerceIn(tr, 0, 11);
                // Phase increment in cycles per sample: 130.8128 Hz times 2^((i+key)/12), over the
                // sample rate; i=0, key 0, no shift gives 130.8128/48000 ≈ 0.002725.
                incA[i] = Math.pow(2.0, (RangesKt.coerceIn(i, 0, 12) + key) / 12.0) * 130.8128 * globalPitchFactor / sampleRate;
            }
            for (int i = 0; i < 13; i++) {
                // Each voice's table is picked from its own increment.
                tables[i] = WaveTables.selectTable(incA[i]);
            }
            double tremInc = 0.11 / sampleRate;

            int activeKeepVoices = 0;
            for (int v = 0; v < 13; v++) {
                if (synth.voiceGate[v] && synth.voiceVelocity[v] > 0.0) {
                    activeKeepVoices++;
                }
            }
            boolean[] held = synth.noteHeld;
            int heldNotes = 0;
            for (int i = 0; i < held.length; i++) {
                if (held[i]) {
                    heldNotes++;
                }
            }
            // Four sounding voices or notes give 0.5; the max with 1 keeps the divisor at least 1
            // when nothing sounds.
            double targetGain = 1.0 / Math.sqrt(Math.max(1, activeKeepVoices + heldNotes));
            int renderCount = Math.min(n, out.length);
            for (int i = 0; i < renderCount; i++) {
                double previousGain = synth.gain;
                // One-pole smoothing: each sample closes 0.05% of the remaining gap to targetGain.
                synth.gain = (targetGain - previousGain) * 0.0005 + previousGain;
                // Tremolo scales the built-in oscillator output between 0.84 and 1.16.
                double trem = Math.sin((synth.tremoloPhase = (synth.tremoloPhase + tremInc) % 1.0) * 6.283185307179586) * 0.16 + 1.0;

                // In mixer mode only the keyboard voice envelopes advance, keeping getVoiceLevel
                // current; note envelopes and phases stay as they are.
                if (synth.playing == 1) {
                    for (int v = 0; v < 13; v++) {
                        double tgt = synth.voiceGate[v] ? synth.voiceVelocity[v] : 0.0;
                        // Scaling the release step by max(velocity, level) makes a full release
                        // take the same time at any velocity: velocity 0.5 with step 1/16800
                        // reaches 0 after 16800 samples (0.35 s).
                        double rel = Math.max(synth.voiceVelocity[v], synth.voiceLevels[v]);
                        double level = synth.voiceLevels[v];
                        synth.voiceLevels[v] = level < tgt
                                ? Math.min(tgt, synth.attackRate * tgt + level)
                                : Math.max(tgt, level - synth.releaseRate * rel);
                    }
                    // pitchFactor carries vibrato and bend but not the octave shift; tanh softly
                    // limits the scaled mixer output.
                    out[i] = (float) Math.tanh(synth.effects.render(pitchFactor) * 0.9);
                } else {
                    double mix = 0.0;
                    // Keyboard voices
                    for (int v = 0; v < 13; v++) {
                        double tgt = synth.voiceGate[v] ? synth.voiceVelocity[v] : 0.0;
                        double rel = Math.max(synth.voiceVelocity[v], synth.voiceLevels[v]);
                        double level = synth.voiceLevels[v];
                        synth.voiceLevels[v] = level < tgt
                                ? Math.min(tgt, synth.attackRate * tgt + level)
                                : Math.max(tgt, level - (synth.releasing ? synth.fastReleaseRate : synth.releaseRate) * rel);
                        // A silent voice skips its oscillators, so its phases hold until it sounds
                        // again.
                        if (synth.voiceLevels[v] != 0.0) {
                            synth.voicePhaseA[v] = (synth.voicePhaseA[v] + incA[v]) % 1.0;
                            double phaseB = synth.voicePhaseB[v] = (incA[v] * pitchBendFactor + synth.voicePhaseB[v]) % 1.0;
                            float[] t = tables[v];
                            // Truncates phase*2048 to an index with no interpolation, so each
                            // table needs at least 2048 entries.
                            float sampleA = t[(int) (synth.voicePhaseA[v] * 2048.0) % 2048];
                            float sampleB = t[(int) (phaseB * 2048.0) % 2048];
                            // The two oscillators are averaged, then weighted by the envelope
                            // level.
                            mix = synth.voiceLevels[v] * (sampleA + sampleB) * 0.5 + mix;
                        }
                    }

                    // MIDI note oscillators
                    for (int note = 0; note < 128; note++) {
                        double tgt = synth.noteHeld[note] ? synth.noteVelocity[note] : 0.0;
                        // Notes neither held nor still decaying are skipped entirely.
                        if (tgt != 0.0 || synth.noteLevel[note] != 0.0) {
                            double rel = Math.max(synth.noteVelocity[note], synth.noteLevel[note]);
                            double level = synth.noteLevel[note];
                            double next;
                            if (level < tgt) {
                                next = Math.min(tgt, synth.attackRate * tgt + level);
                            } else {
                                double rate;
                                if (synth.releasing) {
                                    rate = synth.fastReleaseRate;
                                } else {
                                    rate = synth.releaseRate;
                                }
                                next = Math.max(tgt, level - rate * rel);
                            }
                            synth.noteLevel[note] = next;
                            if (synth.noteLevel[note] != 0.0) {
                                List scale = MusicTheory.chromaticNames;
                                // MIDI note 48 maps to 130.8128 Hz and note 60 to twice that;
                                // transpose and octave don't apply to MIDI notes.
                                double nInc = Math.pow(2.0, (note - 48) / 12.0) * 130.8128 * pitchFactor / sampleRate;
                                synth.noteOscPhaseA[note] = (synth.noteOscPhaseA[note] + nInc) % 1.0;
                                synth.noteOscPhaseB[note] = (nInc * pitchBendFactor + synth.noteOscPhaseB[note]) % 1.0;
                                // The table is chosen per sample from this note's increment.
                                float[] t = WaveTables.selectTable(nInc);
                                float sampleA = t[(int) (synth.noteOscPhaseA[note] * 2048.0) % 2048];
                                float sampleB = t[(int) (synth.noteOscPhaseB[note] * 2048.0) % 2048];
                                mix = synth.noteLevel[note] * (sampleA + sampleB) * 0.5 + mix;
                            }
                        }
                    }

                    // Combined scaling is mix*gain*trem*0.512 before tanh limits the result to
                    // (-1,1).
                    out[i] = (float) Math.tanh(mix * synth.gain * trem * 0.32 * 1.6);
                }
            }

            // A fast release ends once every envelope has reached silence
            checkReleased: {
                if (synth.releasing) {
                    for (double level : synth.voiceLevels) {
                        if (level != 0.0) {
                            break checkReleased;
                        }
                    }
                    for (double level : synth.noteLevel) {
                        if (level != 0.0) {
                            break checkReleased;
                        }
                    }
                    // Later blocks fall back to the normal release rate.
                    synth.releasing = false;
                }
            }
        }
    }

    /**
     * Closes every gate so all envelopes decay at the normal release rate; the mixer is stopped
     * with false.
     */
    public final synchronized void allNotesOff() {
        Arrays.fill(voiceGate, 0, voiceGate.length, false);
        Arrays.fill(noteHeld, 0, noteHeld.length, false);
        effects.stopAll(false);
    }

    /**
     * Same as allNotesOff but with the 20 ms release, which render keeps until all levels are 0.
     */
    public final synchronized void allNotesOffFast() {
        Arrays.fill(voiceGate, 0, voiceGate.length, false);
        Arrays.fill(noteHeld, 0, noteHeld.length, false);
        releasing = true;
        effects.stopAll(true);
    }

    /**
     * Envelope level as a fraction of the voice's velocity, capped at 1; level 0.3 at velocity 0.6
     * gives 0.5, and an index outside 0..12 or a zero velocity gives 0.
     */
    public final synchronized double getVoiceLevel(int i) {
        double level = 0.0;
        if (i >= 0 && i < 13) {
            double vel = voiceVelocity[i];
            if (vel > 0.0) {
                level = Math.min(1.0, voiceLevels[i] / vel);
            }
        }
        return level;
    }

    public final synchronized void setNote(int midi, boolean on, double velocity) {
        if (midi >= 0 && midi < 128) {
            // Only changes reach the mixer, so a repeated note-on does not retrigger it.
            if (playing == 1 && on != noteHeld[midi]) {
                if (on) {
                    // The MIDI number serves as both the mixer voice id and its pitch.
                    effects.noteOn(midi, midi, velocity);
                } else {
                    effects.release(midi);
                }
            }
            noteHeld[midi] = on;
            if (on) {
                // Velocity is clamped to 0..1 and stored only on note-on.
                noteVelocity[midi] = RangesKt.coerceIn(velocity, 0.0, 1.0);
            }
        }
    }

    public final synchronized void setVoice(int i, boolean on) {
        if (i >= 0 && i < 13) {
            if (playing == 1 && on != voiceGate[i]) {
                if (on) {
                    List scale = MusicTheory.chromaticNames;
                    // Pitch is MusicTheory.midiNote(transpose, octave) plus the voice index, using
                    // the current voiceVelocity.
                    effects.noteOn(i + 1000, MusicTheory.midiNote(transpose, octave) + i, voiceVelocity[i]);
                } else {
                    effects.release(i + 1000);
                }
            }
            voiceGate[i] = on;
        }
    }

    /**
     * Value comes before index; an out-of-range index is ignored, and the new velocity becomes the
     * envelope target from the next render on.
     */
    public final synchronized void setVoiceVelocity(double v, int i) {
        if (i >= 0 && i < 13) {
            voiceVelocity[i] = RangesKt.coerceIn(v, 0.0, 1.0);
        }
    }
}
