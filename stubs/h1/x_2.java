// Stands in for kotlin.collections.SetsKt (setOf(vararg)).
package h1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class x_2 {
    public static Set I(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
