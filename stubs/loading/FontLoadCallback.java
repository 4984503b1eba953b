// Stands in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback, with the androidx.tracing.Trace and ViewTreeSavedStateRegistryOwner statics.
package loading;

import android.os.Trace;
import android.view.View;

import com.rentevan.shrutibox.R;

import emoji.EmojiMetadata;

public abstract class FontLoadCallback {
    public abstract void onLoaded(EmojiMetadata metadata);

    public abstract void onFailed(Throwable throwable);

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    // Section names are cut to the 127 characters the platform accepts.
    public static void beginSection(String name) {
        Trace.beginSection(name.length() <= 127 ? name : name.substring(0, 127));
    }

    public static Object findRegistryOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
