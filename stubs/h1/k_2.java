// Stands in for kotlin.collections.ArraysKt.
package h1;

import kotlin.collections.ArraysKt;

public final class k_2 {
    public static byte[] S(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
