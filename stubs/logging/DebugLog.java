// Stands in for androidx.core WindowInsetsControllerCompat.Impl and TypefaceCompatBaseImpl, with compose-ui's throw helper.
package logging;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import fonts.FontFetchResult;

public class DebugLog {
    public void configure() {
    }

    public void apply() {
    }

    // Builds the typeface from the first font's file; null when it cannot be opened.
    public Typeface createFromFontInfo(Context context, FontFetchResult[] fonts) {
        // Takes the first font, not the closest match to a wanted style as androidx does.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return file == null ? null : new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (IOException exception) {
            return null;
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
