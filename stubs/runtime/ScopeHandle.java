// Stands in for kotlinx.coroutines.Job (the timeout job of withTimeout).
package runtime;

import android.os.Handler;
import android.os.Looper;

public final class ScopeHandle {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onTimeout;

    public ScopeHandle(Runnable onTimeout, long timeMillis) {
        this.onTimeout = onTimeout;
        // The timeout always runs on the main looper, whatever thread builds this.
        handler.postDelayed(onTimeout, timeMillis);
    }

    public void cancel() {
        handler.removeCallbacks(onTimeout);
    }
}
