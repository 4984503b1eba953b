// Stands in for androidx.emoji2.text.MetadataRepo.
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    /**
     * The buffer is only held, not parsed into emoji metadata as MetadataRepo does.
     */
    public EmojiMetadata(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
