// Stands in for androidx.compose.ui.platform.AndroidComposeView.
package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import semantics.SemanticsConfig;
import semantics.SemanticsNode;
import semantics.SemanticsOwner;

public class ComposeHostView extends ViewGroup {
    public final SemanticsOwner semanticsOwner = new SemanticsOwner(new SemanticsNode(0, new SemanticsConfig()));
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;

    public ComposeHostView(Context context) {
        super(context);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    // The stand-in holds no layout nodes, so no measure or layout is ever pending.
    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public boolean sendMotionEvent(MotionEvent event) {
        return dispatchGenericMotionEvent(event);
    }

    /**
     * onLayout does nothing in this stub, whereas AndroidComposeView's onLayout runs its pending
     * measure and layout passes.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
