// Stands in for androidx.compose.runtime.Composer.Companion (a = Empty).
package z;

public final class l_2 {
    public static final Q_2 a = new Q_2();
}
