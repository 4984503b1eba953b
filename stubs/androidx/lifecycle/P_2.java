// Stands in for the two lambdas of androidx.lifecycle.ViewTreeViewModelStoreOwner.get.
package androidx.lifecycle;

import android.view.View;

import com.rentevan.shrutibox.R;

public final class P_2 {
    // A view's parent, while the parent is a view.
    public static final r1.c_2 h = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
    // The owner set on a view, if any.
    public static final r1.c_2 i = view -> ((View) view).getTag(R.id.view_tree_view_model_store_owner) instanceof O_2 owner ? owner : null;
}
