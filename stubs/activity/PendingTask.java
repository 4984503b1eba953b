// Stands in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl.
package activity;

public final class PendingTask {
    public Runnable pendingRunnable;
}
