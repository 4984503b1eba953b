// Stands in for androidx.core.graphics.TypefaceCompat.
package typeface;

import logging.DebugLog;

public final class TypefaceCompat {
    public static final DebugLog impl = new DebugLog();
}
