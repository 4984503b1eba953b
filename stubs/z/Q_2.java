// Stands in for androidx.compose.runtime's structural-equality policy; also the type of Composer.Empty.
package z;

public final class Q_2 {
    public static final Q_2 i = new Q_2();

    Q_2() {
    }
}
