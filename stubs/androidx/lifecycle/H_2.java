// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner.
package androidx.lifecycle;

import android.view.View;

import com.rentevan.shrutibox.R;

public final class H_2 {
    // The nearest owner set on the view or one of its parents.
    public static Object b(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
