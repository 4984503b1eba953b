// Stands in for kotlin.text.StringsKt.
package A1;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class n_2 {
    /** The MIDI device-name filter. Its code is lost: every name that is not blank passes. */
    public static boolean R(String name) {
        return !StringsKt.isBlank(name);
    }

    public static String b0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static void d0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(delimiters) with ignoreCase false and no limit. */
    public static List e0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String f0(CharSequence text, x1.d_2 range) {
        return StringsKt.substring(text, new IntRange(range.d, range.e));
    }

    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
