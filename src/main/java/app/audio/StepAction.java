/*
 * Stores a new value in one of owner's settings, chosen by mode, and then runs callback. Because
 * of this order, the callback sees the updated setting.
 */
package app.audio;

import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Updates the BPM, the crossfade length or an integer setting and then runs a callback.
 */
public final class StepAction implements r1.Function1 {
    public final int mode;
    public final PreferenceState owner;
    public final r1.a_2 callback;

    public StepAction(PreferenceState owner, r1.a_2 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                int intValue = (Integer) obj;
                IntProgression range = ToneState.sampleRange;
                // The BPM is clamped to the first and last values of ToneState.sampleRange. An
                // out-of-range input is stored as the nearer end instead of being rejected.
                int bpm = RangesKt.coerceIn(intValue, range.getFirst(), range.getLast());
                this.owner.bpm.h(bpm);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                // obj must be a Float for this cast. The seconds are clamped to 0.2..10, so 15 is
                // stored as 10.0 and 0.1 as 0.2.
                float seconds = RangesKt.coerceIn((float) obj, 0.2F, 10.0F);
                Float boxed = seconds;
                this.owner.xfadeS.setValue(boxed);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                // Any mode other than 0 and 1 stores the integer in within with no clamping.
                this.owner.within.h(intValue2);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
