// Stands in for androidx.core.provider.FontsContractCompat.FontInfo.
package fonts;

import android.net.Uri;

/**
 * Lacks the weight, italic and ttc index fields.
 */
public final class FontFetchResult {
    public final Uri uri;
    public final int resultCode;

    public FontFetchResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
