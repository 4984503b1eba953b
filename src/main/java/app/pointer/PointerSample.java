/*
 * Holds one immutable pointer reading: its timestamp, a long position value, and whether it was
 * pressed.
 */
package app.pointer;

public final class PointerSample {
    public final long timestamp;
    public final long position;
    public final boolean pressed;

    public PointerSample(long timestamp, long position, boolean pressed) {
        this.timestamp = timestamp;
        this.position = position;
        this.pressed = pressed;
    }
}
