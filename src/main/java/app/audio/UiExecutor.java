/*
 * An Executor that hands each Runnable to a target chosen by kind. Kind 0 posts it to the
 * MidiController's handler. Any other kind wraps it in an a1.h_2 with argument 1 and passes that
 * to Choreographer.postFrameCallback.
 */
package app.audio;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class UiExecutor implements Executor {
    public final int kind;
    public final Object target;

    public UiExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MidiController) obj).handler.post(runnable);
                break;
            default:
                ((Choreographer) obj).postFrameCallback(new a1.h_2(runnable, 1));
                break;
        }
    }
}
