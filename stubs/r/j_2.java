// Stands in for androidx.compose.foundation.layout.Arrangement.
package r;

public final class j_2 {
    /**
     * Strings, not arrangement objects.
     */
    public static final Object a = "start";
    public static final Object b = "top";
    public static final Object c = "center";
}
