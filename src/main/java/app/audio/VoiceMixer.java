/*
 * Mixes sample-based piano voices one output sample at a time. noteOn picks the stored block
 * nearest the note in the softer or louder layer, replaces any voice with the same id and caps the
 * list at 24. render sums every live voice with linear interpolation and drops the ones that have
 * finished. release and stopAll start a fade that render applies on each sample. Every method here
 * is synchronized on the mixer, so calls never interleave on the voice list.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class VoiceMixer {
    /**
     * Looked up by sample notes 21, 24 … 108 for arrays of PcmBlocks indexed by layer, where any
     * entry may be null; being volatile, a map assigned from another thread is seen by the next
     * noteOn.
     */
    public volatile Object cache = MapsKt.emptyMap();
    public final ArrayList voices = new ArrayList();
    // level drop per sample while releasing: a quarter second at 48 kHz
    public final double sampleStep = 1.0d / (48000 * 0.25d);

    /**
     * When immediately is true every voice stops at once; otherwise each one fades through render
     * and is removed when its level reaches zero.
     */
    public final synchronized void stopAll(boolean immediately) {
        if (immediately) {
            this.voices.clear();
        } else {
            Iterator it = this.voices.iterator();
            while (it.hasNext()) {
                ((Voice) it.next()).releasing = true;
            }
        }
    }

    /**
     * rate scales every voice's step. The result is the sum over all voices, each scaled by
     * 1/32768 and multiplied by gain and level, so several voices can add up past ±1.
     */
    public final synchronized double render(double rate) {
        if (this.voices.isEmpty()) {
            return 0.0d;
        }
        Iterator it = this.voices.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        double mix = 0.0d;
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Voice voice = (Voice) next;
            short[] samples = voice.block.samples;
            double position = voice.position;
            int index = (int) position;
            // A voice is dropped once there is no next sample left to blend with, or once its fade
            // has reached zero.
            if (index + 1 >= samples.length || voice.level <= 0.0d) {
                it.remove();
            } else {
                // linear interpolation between neighbouring samples
                double fraction = position - index;
                // E.g. position 10.25 with samples 1000 and 2000 gives 1250, about 0.038 before
                // gain and level are applied.
                mix += ((samples[index + 1] * fraction) + ((1.0d - fraction) * samples[index])) / 32768.0d * voice.gain * voice.level;
                voice.position = position + (voice.step * rate);
                if (voice.releasing) {
                    // Falls by 1/12000 per call, so a voice at full level is gone after 12000
                    // samples.
                    voice.level -= this.sampleStep;
                }
            }
        }
        return mix;
    }

    /**
     * Marks every voice with this id; it keeps sounding until render fades it out.
     */
    public final synchronized void release(int id) {
        Iterator it = this.voices.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Voice voice = (Voice) next;
            if (voice.id == id) {
                voice.releasing = true;
            }
        }
    }

    public final synchronized void noteOn(int id, int midi, double volume) {
        // Notes outside 21..108 are ignored.
        if (midi >= 21 && midi < 109) {
            // samples exist for every third key; pick the nearest one
            PcmBlock[] pcmBlocks = (PcmBlock[]) ((Map) this.cache).get(RangesKt.coerceIn(MathKt.roundToInt((midi - 21) / 3.0d) * 3 + 21, 21, 108));
            // E.g. midi 62 rounds 41/3 = 13.67 up to 14 and uses 63, while midi 61 uses 60; a
            // missing map entry plays nothing.
            if (pcmBlocks == null) {
                return;
            }
            // Volume below 0.55 prefers layer 0, otherwise layer 1. An empty slot falls back to
            // the other layer, and nothing plays if both are empty.
            int layerIndex = volume < 0.55d ? 0 : 1;
            PcmBlock pcmBlock = pcmBlocks[layerIndex];
            if (pcmBlock == null) {
                pcmBlock = pcmBlocks[1 - layerIndex];
                if (pcmBlock == null) {
                    return;
                }
            }
            ArrayList voiceList = this.voices;
            Intrinsics.checkNotNullParameter(voiceList, "<this>");
            // Removes every voice with this id in place, keeping the others in order. Survivors
            // are shifted down to writeIndex, and the leftover tail is then removed from the end,
            // so a retriggered id restarts instead of stacking.
            int lastIndex = CollectionsKt.getLastIndex(voiceList);
            if (lastIndex >= 0) {
                int readIndex = 0;
                int writeIndex = 0;
                while (true) {
                    Object obj = voiceList.get(readIndex);
                    Voice voice = (Voice) obj;
                    Intrinsics.checkNotNullParameter(voice, "it");
                    if (!(voice.id == id)) {
                        if (writeIndex != readIndex) {
                            voiceList.set(writeIndex, obj);
                        }
                        writeIndex++;
                    }
                    if (readIndex == lastIndex) {
                        break;
                    } else {
                        readIndex++;
                    }
                }
                if (writeIndex < voiceList.size()) {
                    int removeIndex = CollectionsKt.getLastIndex(voiceList);
                    if (writeIndex <= removeIndex) {
                        while (true) {
                            voiceList.remove(removeIndex);
                            if (removeIndex == writeIndex) {
                                break;
                            } else {
                                removeIndex--;
                            }
                        }
                    }
                }
            }
            // The oldest voice is dropped once 24 are playing, and only noteOn adds voices, so the
            // list never goes past 24.
            if (this.voices.size() >= 24) {
                this.voices.remove(0);
            }
            // Step is 2^((midi − startIndex)/12) · sampleRate/48000, so one semitone up from a
            // 44100 Hz block gives about 1.0595 · 0.91875 ≈ 0.973. Gain maps volume 0..1 onto
            // 0.35..1.0.
            this.voices.add(new Voice(id, pcmBlock, Math.pow(2.0d, (midi - pcmBlock.startIndex) / 12.0d) * pcmBlock.sampleRate / 48000, 0.35d + (RangesKt.coerceIn(volume, 0.0d, 1.0d) * 0.65d)));
        }
    }
}
