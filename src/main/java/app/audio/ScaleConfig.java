/*
 * An immutable description of one scale preset: its name strings, where it is used, two key
 * strings, and two lists.
 */
package app.audio;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleConfig {
    public final String name;
    public final String shortName;
    public final String label;
    public final String usedIn;
    public final List<Integer> notes;
    public final List scale;
    public final String upKey;
    public final String downKey;

    /**
     * Label comes before shortName here, and up and down precede the lists. Only name, usedIn,
     * scale, up and down are null-checked, so label, shortName and notes may be null.
     */
    public ScaleConfig(String name, String label, String shortName, String usedIn, String up, String down, List notes, List scale) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(usedIn, "usedIn");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(up, "up");
        Intrinsics.checkNotNullParameter(down, "down");
        this.name = name;
        this.label = label;
        this.shortName = shortName;
        this.usedIn = usedIn;
        this.notes = notes;
        this.scale = scale;
        this.upKey = up;
        this.downKey = down;
    }
}
