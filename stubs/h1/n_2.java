// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault(10)).
package h1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static int V(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
