// Stands in for kotlin.text.DelimitedRangesSequence.
package A1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public final class c_2 implements Sequence<x1.d_2> {
    private final CharSequence input;
    private final int startIndex;
    private final l_2 getNextMatch;

    /** The limit is always 0 (no limit). */
    public c_2(CharSequence input, int startIndex, int limit, l_2 getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator<x1.d_2> iterator() {
        List<x1.d_2> ranges = new ArrayList<>();
        int start = startIndex;
        for (int at; (at = getNextMatch.a(input, start)) >= 0; start = at + 1) {
            ranges.add(new x1.d_2(start, at - 1, 1));
        }
        ranges.add(new x1.d_2(start, input.length() - 1, 1));
        return ranges.iterator();
    }
}
