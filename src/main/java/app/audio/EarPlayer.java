/*
 * Starts and stops one background thread through setPlaying, with running as the volatile flag
 * both threads see. level, detected and timestamp are volatile, so a write from any thread is
 * visible to readers on the others.
 */
package app.audio;

public final class EarPlayer {
    public Thread thread;
    public volatile boolean running;
    public volatile double level;
    public volatile boolean detected;
    public volatile long timestamp;

    public final void setPlaying(boolean value) {
        try {
            // A call that asks for the current state does nothing, so a second thread is never
            // started.
            if (value == running) {
                return;
            } else if (!value) {

                running = false;
                Thread current = thread;
                if (current != null) {
                    // Waits at most 500 ms for the worker. The reference is cleared and level
                    // reset to 0 even if the worker is still running.
                    current.join(500L);
                }
                thread = null;
                level = 0.0d;
                return;
            }
            // running is set before start, so the new thread reads true from its first check.
            running = true;
            Thread worker = new Thread(new app.tasks.MultiTaskRunner(6, this), "shruti-ear");
            worker.start();
            thread = worker;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
