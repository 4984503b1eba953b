/*
 * Takes a Long time on each call and drives a tuner from PolyphonicSynth and EarPlayer state.
 * Playback is wanted only when isActive holds, all 13 voice levels from 0 to 12 are exactly 0.0,
 * and tunerState.detected is false; setPlaying is called only when that differs from running. When
 * tunerState.timestamp differs from the value kept in tuning, the level becomes a smoothed cent
 * offset from referencePitch plus a chromatic note name. A stale offset is then cleared, and the
 * result is published to pitchHolder.
 */
package app.audio;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class PitchTracker implements r1.c_2 {
    public final EarPlayer tunerState;
    public final Ref.LongRef tuning;
    public final PitchHolder pitchHolder;
    public final PolyphonicSynth settings;
    public final z.W_2 isActive;
    public final z.W_2 isStable;
    public final z.W_2 referencePitch;
    public final z.W_2 smoothedCents;
    public final z.W_2 noteName;
    public final z.b0_2 timer;

    public PitchTracker(EarPlayer tunerState, Ref.LongRef tuning, PitchHolder pitchHolder, PolyphonicSynth settings, z.W_2 isActive, z.W_2 isStable, z.W_2 referencePitch, z.W_2 smoothedCents, z.W_2 noteName, z.b0_2 timer) {
        this.tunerState = tunerState;
        this.tuning = tuning;
        this.pitchHolder = pitchHolder;
        this.settings = settings;
        this.isActive = isActive;
        this.isStable = isStable;
        this.referencePitch = referencePitch;
        this.smoothedCents = smoothedCents;
        this.noteName = noteName;
        this.timer = timer;
    }

    @Override
    public final Object l(Object obj) {
        long now = (Long) obj;
        boolean shouldPlay = false;
        IntProgression levels = RangesKt.until(0, 13);
        int allSilent;
        check: {
            // The range 0 until 13 is never empty, so the loop always runs. It stops at the first
            // level that is not 0.0.
            if (!(levels instanceof Collection) || !((Collection) levels).isEmpty()) {
                Iterator iterator = levels.iterator();
                while (iterator.hasNext()) {
                    if (this.settings.getVoiceLevel(((IntIterator) iterator).nextInt()) != 0.0) {
                        allSilent = 0;
                        break check;
                    }
                }
            }
            // This is reached only when every level was exactly 0.0.
            allSilent = 1;
        }
        if ((Boolean) this.isActive.getValue() && allSilent != 0 && !this.tunerState.detected) {
            shouldPlay = true;
        }
        // The guard means setPlaying runs only on a change, not on every call.
        if (shouldPlay != this.tunerState.running) {
            this.tunerState.setPlaying(shouldPlay);
        }
        this.isStable.setValue(this.tunerState.running);
        // tuning keeps the last timestamp handled, so the same reading is never smoothed twice.
        if ((Boolean) this.isStable.getValue() && this.tunerState.timestamp != this.tuning.element) {
            this.tuning.element = this.tunerState.timestamp;
            double frequency = this.tunerState.level;
            Double reference = (Double) this.referencePitch.getValue();
            // A non-positive level or a missing reference skips the update and keeps the previous
            // cents and note.
            if (frequency > 0.0 && reference != null) {
                // Offset from the reference in cents, folded into [-600, 600).
                double cents = (Math.log(frequency / reference) * 1200.0 / Math.log(2.0) % 1200.0 + 1200.0) % 1200.0;
                // For example, a level 1.5 times the reference gives about 702 cents, which
                // becomes about -498 here.
                if (cents >= 600.0) {
                    cents -= 1200.0;
                }
                Double previous = (Double) this.smoothedCents.getValue();
                // A reading within 100 cents of the previous value moves only halfway toward it.
                // For example, previous 10 and new 30 store 20. Larger jumps are stored as they
                // are.
                if (previous != null && Math.abs(cents - previous.doubleValue()) < 100.0) {
                    cents = previous.doubleValue() + ((cents - previous.doubleValue()) * 0.5);
                }
                this.smoothedCents.setValue(cents);
                // The level 261.6256 gives 12 semitones and index 0. The double modulo keeps
                // negative counts in 0..11, so -1 maps to 11.
                int semitone = MathKt.roundToInt(Math.log(frequency / 130.8128) * 12.0 / Math.log(2.0));
                this.noteName.setValue((String) MusicTheory.chromaticNames.get((semitone % 12 + 12) % 12));
                this.timer.h(now);
            }
        }
        // Drop the reading once it has not been refreshed for a while.
        if (this.smoothedCents.getValue() != null && now - this.timer.g() > 600000000L) {
            this.smoothedCents.setValue(null);
        }
        // While isStable is false the holder gets null, even if smoothedCents still holds a value.
        this.pitchHolder.value = ((Boolean) this.isStable.getValue()).booleanValue() ? (Double) this.smoothedCents.getValue() : null;
        return Unit.INSTANCE;
    }
}
