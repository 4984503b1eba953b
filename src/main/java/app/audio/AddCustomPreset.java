/*
 * Builds a new custom preset from whichever of the first 13 valves are switched on and appends it
 * to the shared preset list. It then reports the updated list and the start index outward and
 * selects the new entry. All of this happens in e(); the constructor only stores the lists,
 * callbacks and states that e() touches.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class AddCustomPreset implements r1.a_2 {
    public final J.u_2 customPresets;
    public final r1.c_2 onPresetSelected;
    public final int selectedIndex;
    public final r1.c_2 onIndexChanged;
    public final J.u_2 valveStates;
    public final z.a0_2 tabState;
    public final z.W_2 selectedPreset;

    public AddCustomPreset(
        J.u_2 presetList,
        r1.c_2 callback,
        int index,
        r1.c_2 callback2,
        J.u_2 presetList2,
        z.a0_2 intState,
        z.W_2 mutableState) {
        this.customPresets = presetList;
        this.onPresetSelected = callback;
        this.selectedIndex = index;
        this.onIndexChanged = callback2;
        this.valveStates = presetList2;
        this.tabState = intState;
        this.selectedPreset = mutableState;
    }

    @Override
    public final Object e() {
        // RangesKt.until excludes its end, so indices 0 through 12 are read from valveStates.
        IntProgression indices = RangesKt.until(0, 13);
        ArrayList selIdx = new ArrayList<>();
        Iterator iterator = indices.iterator();
        // Collect the indices of all valves that are switched on
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            if ((Boolean) this.valveStates.get(((Number) element).intValue()))
                selIdx.add(element);
        }
        // With no valve on, nothing is added or reported and only Unit is returned.
        if (!selIdx.isEmpty()) {
            J.u_2 presetList = this.customPresets;
            // The number in the name comes from the size before adding: with two presets already
            // stored, the new one is named Custom 3.
            presetList.add(MainScreenKt.createPreset("Custom " + (presetList.size() + 1), selIdx));
            D.c_2 snapshot = presetList.d().c;
            this.onPresetSelected.l(snapshot);
            int startIndex = this.selectedIndex;
            this.tabState.h(startIndex);
            this.onIndexChanged.l(startIndex);
            // The new preset is last in the list, so size minus one is its index; for example, 2
            // after a third preset is added.
            this.selectedPreset.setValue(presetList.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
