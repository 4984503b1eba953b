// Stands in for androidx.compose.ui.geometry.Size (its value-class functions on the packed long).
package R;

public final class f {
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        // No absolute values are taken here, unlike Compose's Size.minDimension, which takes the
        // smaller of the absolute width and height.
        return Math.min(d(size), b(size));
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
