package app.audio;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Applies pitch-bend values (8192 is the centre) to the synth as up to two semitones either way
 * and shows the value on the controller display at most every 66 ms, and always at the centre.
 * @see PolyphonicSynth
 */
public final class PitchBendHandler implements r1.e_2 {
    public final PolyphonicSynth player;
    public final Ref.LongRef lastPitchTime;
    public final MidiController log;

    public PitchBendHandler(PolyphonicSynth player, Ref.LongRef lastPitchTime, MidiController log) {
        this.player = player;
        this.lastPitchTime = lastPitchTime;
        this.log = log;
    }

    @Override
    public final Object i(Object channel, Object value) {
        PolyphonicSynth polyphonicSynth = this.player;
        Ref.LongRef lastPitchTime = this.lastPitchTime;
        MidiController midiController = this.log;
        ((Integer) channel).intValue();
        int bend = (Integer) value;
        // This maps 0..16383 to about -2..+2 semitones. For example, 16383 gives (8191 / 8192) * 2
        // ≈ +2.0, and 0 gives -2.0.
        polyphonicSynth.pitchBend = ((bend - 8192) / 8192.0d) * 2.0d;
        long now = SystemClock.uptimeMillis();
        // The centre value always shows, so the display returns to zero even inside the 66 ms
        // window.
        if (bend == 8192 || now - lastPitchTime.element > 66L) {
            // The timestamp advances only when the display is updated.
            lastPitchTime.element = now;
            midiController.showDisplay("Pitch", String.format(Locale.ROOT, "%+.1f st", Arrays.copyOf(new Object[]{Double.valueOf(polyphonicSynth.pitchBend)}, 1)));
        }
        return Unit.INSTANCE;
    }
}
