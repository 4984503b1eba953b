/*
 * A value naming one sample file together with the MIDI note and layer it loads into. Both equals
 * and hashCode use all three fields, so equal jobs hash alike.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class SampleJob {
    public final String file;
    public final int midi;
    public final int layer;

    public SampleJob(int midi, int layer, String file) {
        this.file = file;
        this.midi = midi;
        this.layer = layer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleJob)) {
            return false;
        }
        SampleJob sampleJob = (SampleJob) other;
        return Intrinsics.areEqual(this.file, sampleJob.file) && this.midi == sampleJob.midi && this.layer == sampleJob.layer;
    }

    @Override
    public final int hashCode() {
        // Computes (file.hashCode()·31 + midi)·31 + layer; file must be non-null here, because its
        // hashCode is called directly.
        return Integer.hashCode(this.layer) + (this.midi + this.file.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Job(file=" + this.file + ", midi=" + this.midi + ", layer=" + this.layer + ")";
    }
}
