/*
 * An immutable holder for a short array and three integers. The constructor's first, second and
 * fourth ints go to startIndex, endIndex and sampleRate, and the array is kept by reference.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class PcmBlock {

    public final short[] samples;
    public final int startIndex;
    public final int endIndex;
    public final int sampleRate;

    public PcmBlock(int startIndex, int sampleCount, short[] data, int durationMs) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.startIndex = startIndex;
        this.endIndex = sampleCount;
        this.samples = data;
        this.sampleRate = durationMs;
    }
}
