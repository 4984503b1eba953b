package app.audio;

import kotlin.ranges.RangesKt;

/**
 * Maps a number, clamped to 0..12, to its label.
 */
public final class LabelLookup implements r1.Function1 {
    @Override
    public final Object invoke(Object obj) {
        // obj must be an Integer; null throws on unboxing.
        int intValue = (Integer) obj;
        return (CharSequence) MusicTheory.solfegeNames.get(RangesKt.coerceIn(intValue, 0, 12));
    }
}
