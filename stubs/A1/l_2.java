// Stands in for the delimiter search of kotlin.text.StringsKt.split(vararg Char) (rangesDelimitedBy).
package A1;

import kotlin.text.StringsKt;

public final class l_2 {
    private final char[] delimiters;
    private final boolean ignoreCase;

    public l_2(char[] delimiters, boolean ignoreCase, int tag) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** The index of the next delimiter at or after from, or -1. */
    int a(CharSequence input, int from) {
        return StringsKt.indexOfAny(input, delimiters, from, ignoreCase);
    }
}
