package app.audio;

import java.util.List;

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
     * Arguments run label before shortName, unlike the field order. label, shortName and notes are
     * not passed to the checks, and up and down become upKey and downKey.
     */
    public ScaleConfig(String name, String label, String shortName, String usedIn, String up, String down, List notes, List scale) {
        s1.h_2.e(name, "name");
        s1.h_2.e(usedIn, "usedIn");
        s1.h_2.e(scale, "scale");
        s1.h_2.e(up, "up");
        s1.h_2.e(down, "down");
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
