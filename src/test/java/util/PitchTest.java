/*
 * Checks AppUtils.detectPitch on 2048-sample buffers of a generated sine. Tones from 110 to 440 Hz
 * must be found within 3 cents, while silence and a very quiet tone must give null.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The tuner's pitch detector on 2048 samples at 48 kHz. */
public class PitchTest {
    @Test
    public void findsSineWithinCents() {
        for (double hz : new double[] {110, 220, 233.08, 440}) {
            Double found = AppUtils.detectPitch(sine(hz, 0.5f));
            // The error in cents is 1200·log2(found/hz); for example, a result of 441 Hz for a 440
            // Hz tone would be about 3.9 cents and would fail.
            assertEquals(0, 1200 * Math.log(found / hz) / Math.log(2), 3);
        }
    }

    @Test
    public void silenceHasNoPitch() {
        assertNull(AppUtils.detectPitch(new float[2048]));
        // A sine with an amplitude of 1e-5 is expected to count as silence.
        assertNull(AppUtils.detectPitch(sine(220, 1e-5f)));
    }

    private static float[] sine(double hz, float amplitude) {
        float[] samples = new float[2048];
        for (int i = 0; i < samples.length; i++) {
            // The samples are generated at 48000 Hz.
            samples[i] = amplitude * (float) Math.sin(2 * Math.PI * hz * i / 48000);
        }
        return samples;
    }
}
