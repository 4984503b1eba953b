// Stands in for kotlin.collections.CollectionsKt (listOf(vararg)).
package h1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static List S(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
