/*
 * Checks two sound paths: a PolyphonicSynth that stays silent until a voice is gated on, and a
 * VoiceMixer whose noteOn picks a cached PCM block and a playback step for a MIDI note. The mixer
 * test fills the mixer's cache by hand and reads the created voices back from its voices list.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

/** The reed synth's output and the piano mixer's choice of sample. */
public class SoundTest {
    @Test
    public void gatedReedSounds() {
        PolyphonicSynth synth = new PolyphonicSynth();
        // Velocity is set but no voice is gated yet, so the 512-sample render must be all zeros.
        synth.setVoiceVelocity(1.0, 0);
        float[] silent = new float[512];
        PolyphonicSynth.render(synth, silent);
        assertEquals(0.0, peak(silent), 1e-9);
        synth.setVoice(0, true);
        float[] out = new float[4800];
        // Once voice 0 is gated on, the render is expected to reach a peak above 0.01.
        PolyphonicSynth.render(synth, out);
        assertTrue(peak(out) > 0.01);
    }

    @Test
    public void noteOnPicksNearestSampleAndLayer() {
        VoiceMixer mixer = new VoiceMixer();
        PcmBlock soft = new PcmBlock(60, 0, new short[100], 48000);
        PcmBlock loud = new PcmBlock(63, 1, new short[100], 48000);
        // The cache maps a note to blocks indexed by layer: note 60 has only layer 0 and note 63
        // has only layer 1.
        mixer.cache = Map.of(60, new PcmBlock[] {soft, null}, 63, new PcmBlock[] {null, loud});
        // Note 61 is one semitone from 60 and two from 63, so the soft block at 60 is expected,
        // played one semitone up with a step of 2^(1/12) ≈ 1.0595.
        mixer.noteOn(1, 61, 0.3);
        Voice voice = (Voice) mixer.voices.get(0);
        assertEquals(soft, voice.block);
        assertEquals(Math.pow(2, 1 / 12.0), voice.step, 1e-9);
        // Note 62 is nearer 63, whose only block is the loud layer, so that block is expected
        // despite the low velocity of 0.3.
        mixer.noteOn(2, 62, 0.3);
        assertEquals(loud, ((Voice) mixer.voices.get(1)).block);
        // A second noteOn for id 1 must not add a voice, so the count stays at 2.
        mixer.noteOn(1, 64, 0.9);
        assertEquals(2, mixer.voices.size());
        // Note 10 is far below every cached note and is expected to add no voice.
        mixer.noteOn(3, 10, 1.0);
        assertEquals(2, mixer.voices.size());
    }

    /**
     * Returns the largest absolute sample, which is 0 for an all-zero buffer.
     */
    private static double peak(float[] samples) {
        double max = 0;
        for (float s : samples) {
            max = Math.max(max, Math.abs(s));
        }
        return max;
    }
}
