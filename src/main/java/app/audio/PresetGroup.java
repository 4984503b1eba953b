package app.audio;

import java.util.List;

public final class PresetGroup {
    public final String name;
    public final String description;
    public final List<ScaleConfig> presets;

    /**
     * Only presets is passed to the check; name and description are stored as given.
     */
    public PresetGroup(String name, String description, List presets) {
        s1.h_2.e(presets, "presets");
        this.name = name;
        this.description = description;
        this.presets = presets;
    }
}
