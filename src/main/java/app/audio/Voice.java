/*
 * Holds one voice's playback state. id, block, step and gain are fixed when the voice is made;
 * position, level and releasing stay mutable so the mixer can advance them.
 */
package app.audio;

/** One sounding sample in the VoiceMixer: its block, read position, level and release state. */
public final class Voice {
    public final int id;
    public final PcmBlock block;
    public double position = 0.0d;
    public double level = 1.0d;
    public final double gain;
    public final double step;
    public boolean releasing = false;

    public Voice(int id, PcmBlock block, double step, double gain) {
        this.id = id;
        this.block = block;
        this.step = step;
        this.gain = gain;
    }
}
