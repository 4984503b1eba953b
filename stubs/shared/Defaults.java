// Stands in for kotlin.collections.EmptyList (emptyList()).
package shared;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Defaults {
    public static final List empty = EmptyList.INSTANCE;
}
