/*
 * Static wrappers that each forward one call to a newer Android API: adaptive icons, SDK extension
 * versions, accessibility state descriptions, cutout waterfall insets, edge-to-edge windows and
 * input-method surrounding text. Keeping them in one class keeps those level-dependent calls out
 * of other code.
 */
package app.compat;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

/** Shim for platform APIs that differ between SDK levels. */
public abstract class PlatformCompat {
    public static Icon createAdaptiveBitmapContentIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    /**
     * i is an SDK extension identifier, and the result is the version of that extension on the
     * device.
     */
    public static int getSdkExtensionVersion(int i) {
        return SdkExtensions.getExtensionVersion(i);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void enableEdgeToEdge(Window window) {
        View decorView = window.getDecorView();
        // 256 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE, OR-ed into the current flags so the existing
        // visibility flags are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256);
        disableFitsSystemWindows(window);
    }

    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 marks the supplied text as starting at the beginning of the editor's content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
