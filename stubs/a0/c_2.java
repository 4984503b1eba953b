// Stands in for kotlin.collections.CollectionsKt (listOf(element)).
package a0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }
}
