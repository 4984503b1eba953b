/*
 * Renames the preset at presetIndex to the trimmed text while keeping its notes, then reports the
 * updated list and clears the editing state.
 */
package app.audio;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RenamePreset implements r1.c_2 {
    public final int presetIndex;
    public final J.u_2 presets;
    public final r1.c_2 onRenamed;
    public final z.W_2 editing;

    public RenamePreset(
        int index,
        J.u_2 presetList,
        r1.c_2 callback,
        z.W_2 mutableState) {
        this.presetIndex = index;
        this.presets = presetList;
        this.onRenamed = callback;
        this.editing = mutableState;
    }

    @Override
    public final Object l(Object object) {
        ScaleConfig scaleConfig;
        String it = (String) object;
        J.u_2 presetList = this.presets;
        // getOrNull gives null for an index outside the list, so a stale index skips the rename
        // but editing is still cleared.
        scaleConfig = (ScaleConfig) CollectionsKt.getOrNull(presetList, this.presetIndex);
        if (scaleConfig != null) {
            // Example: "  Evening  " becomes "Evening"; text of only spaces trims to empty and
            // keeps the old name.
            String trimmed = StringsKt.trim(it).toString();
            // An empty name keeps the preset's previous name
            String obj = trimmed.length() == 0
                    ? scaleConfig.name
                    : trimmed;
            // A new preset is built in place of the old one from the chosen name and the old
            // notes.
            presetList.set(this.presetIndex, MainScreenKt.createPreset(obj, scaleConfig.notes));
            D.c_2 snapshot = presetList.d().c;
            this.onRenamed.l(snapshot);
        }
        this.editing.setValue(null);
        return Unit.INSTANCE;
    }
}
