// Stands in for androidx.startup.StartupException.
package runtime;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
