// Stands in for kotlin.text.StringsKt.
package A1;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class n_2 {
    /** The MIDI device-name filter. Its code is lost: every name that is not blank passes. */
    public static boolean R(String name) {
        return !StringsKt.isBlank(name);
    }

    public static void d0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static String f0(CharSequence text, x1.d_2 range) {
        return StringsKt.substring(text, new IntRange(range.d, range.e));
    }
}
