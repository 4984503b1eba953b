// Stands in for kotlin.Result (its static exceptionOrNull).
package g1;

public final class i_2 {
    public static Throwable a(Object result) {
        return result instanceof h_2 failure ? failure.exception : null;
    }
}
