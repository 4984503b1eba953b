// Stands in for androidx.compose.ui.Alignment.Companion.
package L;

public final class b_2 {
    /**
     * Plain markers that carry no alignment math.
     */
    public static final Object h = new Object();
    public static final f m = new f() {
    };
    public static final e_2 o = new e_2() {
    };
}
