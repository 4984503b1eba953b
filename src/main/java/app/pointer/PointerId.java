/*
 * Wraps a long pointer id as a value object whose equality, hash code and text come only from that
 * value; pointerIdEquals compares two raw ids without wrapping them.
 */
package app.pointer;

/**
 * A pointer's id.
 */
public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean pointerIdEquals(long a, long b) {
        return a == b;
    }

    public static String describe(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PointerId && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
