// Stands in for kotlin.collections.MapsKt (mapOf(vararg pairs)).
package h1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w_2 {
    public static Map m0(g1.f[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (g1.f pair : pairs) {
            map.put(pair.d, pair.e);
        }
        return map;
    }
}
