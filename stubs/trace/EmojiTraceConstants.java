// Stands in for androidx.core.os.TraceCompat (its static state; the app reads it only to load the class).
package trace;

public final class EmojiTraceConstants {
    public static int TRACE_LEVEL;
}
