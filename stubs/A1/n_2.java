// Stands in for kotlin.text.StringsKt.
package A1;

import kotlin.text.StringsKt;

public final class n_2 {
    /** The MIDI device-name filter. Its code is lost: every name that is not blank passes. */
    public static boolean R(String name) {
        return !StringsKt.isBlank(name);
    }
}
