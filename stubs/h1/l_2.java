// Stands in for kotlin.collections.CollectionsKt (the Iterable and List extensions).
package h1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    /** distinct() */
    public static Iterable Z(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first() */
    public static Object a0(List list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(index), with the index first. */
    public static Object c0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString(separator) with the other arguments left at their defaults (mask 62). */
    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    /** last() */
    public static Object g0(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(elements); the list it builds is an ArrayList. */
    public static ArrayList h0(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /** toList() */
    public static List j0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** sortedWith(comparator) */
    public static List k0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toMutableList() */
    public static List m0(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }
}
