/*
 * A named group of ScaleConfig presets with a description. Only the list is null-checked, and it
 * is stored as given, so later changes to it show through.
 */
package app.audio;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PresetGroup {
    public final String name;
    public final String description;
    public final List<ScaleConfig> presets;

    public PresetGroup(String name, String description, List presets) {
        Intrinsics.checkNotNullParameter(presets, "presets");
        this.name = name;
        this.description = description;
        this.presets = presets;
    }
}
