// Stands in for kotlin.Result.Failure.
package g1;

public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
