/*
 * Robolectric shadow for AudioTrack's float write path. Robolectric applies it only when it is
 * listed in the test configuration. peak is static and volatile so the test thread can read what
 * the audio thread last wrote.
 */
package app;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The sound output under the host: a float write blocks for the block's time at 48 kHz, as
 * WRITE_BLOCKING does on a device, and the loudest sample of the last block is kept.
 */
@Implements(AudioTrack.class)
public class SoundOut extends ShadowAudioTrack {
    public static volatile float peak;

    @Implementation
    protected int native_write_float(float[] data, int offset, int size, int format, boolean blocking) {
        float max = 0;
        for (int i = offset; i < offset + size; i++) {
            max = Math.max(max, Math.abs(data[i]));
        }
        peak = max;
        // At 48 kHz there are 48 samples per ms, so 4800 samples sleep 100 ms; integer division
        // drops any remainder under 1 ms.
        Harness.sleep(size / 48);
        // Reports the whole block as written.
        return size;
    }
}
