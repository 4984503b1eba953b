/*
 * Holds the fourteen colours one screen theme draws with, each as a packed long set once in the
 * constructor and never changed. The class has no behaviour, so a theme is defined entirely by the
 * values passed in.
 */
package app.audio;

/** A colour palette of the screen; every colour is a packed Compose colour value. */
public final class Palette {
    public final long foreground;
    public final long highlight;
    public final long outline;
    public final long centerOutline;
    public final long glow;
    public final long centerHighlight;
    public final long edgeColor;
    public final long centerColor;
    public final long keyEdge;
    public final long keyActive;
    public final long keyOutline;
    public final long glowColor;
    public final long levelColor;
    public final long textOnActive;

    /**
     * Every parameter is a long and they are matched by position, so two swapped arguments still
     * compile and swap the colours. Keep call sites in the same order as the fields.
     */
    public Palette(long foreground, long highlight, long outline, long centerOutline, long glow, long centerHighlight, long edgeColor, long centerColor, long keyEdge, long keyActive, long keyOutline, long glowColor, long levelColor, long textOnActive) {
        this.foreground = foreground;
        this.highlight = highlight;
        this.outline = outline;
        this.centerOutline = centerOutline;
        this.glow = glow;
        this.centerHighlight = centerHighlight;
        this.edgeColor = edgeColor;
        this.centerColor = centerColor;
        this.keyEdge = keyEdge;
        this.keyActive = keyActive;
        this.keyOutline = keyOutline;
        this.glowColor = glowColor;
        this.levelColor = levelColor;
        this.textOnActive = textOnActive;
    }
}
