// Stands in for androidx.compose.ui.text.TextStyle.
package r0;

public final class G_2 {
    /** TextStyle.Default: everything unspecified */
    public static final G_2 Default = new G_2(0L, 0L, null, 0L);

    public final long color;
    public final long fontSize;
    public final w0.k_2 fontWeight;
    public final long letterSpacing;

    public G_2(long color, long fontSize, w0.k_2 fontWeight, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
    }

    /** copy$default(style, color, fontSize, fontWeight, letterSpacing, mask): mask bit 2 keeps the weight */
    public static G_2 a(G_2 style, long color, long fontSize, w0.k_2 fontWeight, long letterSpacing, int mask) {
        // Only the weight honours the mask; Compose's copy$default keeps every masked field.
        return new G_2(color, fontSize, (mask & 4) != 0 ? style.fontWeight : fontWeight, letterSpacing);
    }
}
