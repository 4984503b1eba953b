// Stands in for the Choreographer.FrameCallback lambda of compose-ui's Choreographer.asExecutor (R8 merge tag in kind).
package a1;

import android.view.Choreographer;

public final class h_2 implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public h_2(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
