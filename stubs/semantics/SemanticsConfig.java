// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap properties = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return properties.entrySet().iterator();
    }
}
