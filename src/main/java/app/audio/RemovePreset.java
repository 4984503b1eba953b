/*
 * Deletes the preset at removeIndex from the shared list and renumbers the stored selection to
 * match. If the pair held in currentPreset has selectedIndex as its first value, playback is
 * restored first through MainScreenKt.restorePlayback. The name state is then cleared, the entry
 * removed and the new list value reported. confirmState is cleared on every call, whether or not
 * anything was removed.
 */
package app.audio;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RemovePreset implements r1.a_2 {
    public final int removeIndex;
    public final J.u_2 presets;
    public final int selectedIndex;
    public final r1.c_2 onListChanged;
    public final J.u_2 selectedIndices;
    public final z.W_2 currentPreset;
    public final PolyphonicSynth player;
    public final J.u_2 valveStates;
    public final z.W_2 playingState;
    public final z.W_2 editingState;
    public final z.W_2 nameState;
    public final z.W_2 confirmState;

    public RemovePreset(
            int removeIndex,
            J.u_2 presetList,
            int selectedIndex,
            r1.c_2 callback,
            J.u_2 presetList2,
            z.W_2 mutableState,
            PolyphonicSynth polyphonicSynth,
            J.u_2 presetList3,
            z.W_2 mutableState2,
            z.W_2 mutableState3,
            z.W_2 mutableState4,
            z.W_2 mutableState5) {
        this.removeIndex = removeIndex;
        this.presets = presetList;
        this.selectedIndex = selectedIndex;
        this.onListChanged = callback;
        this.selectedIndices = presetList2;
        this.currentPreset = mutableState;
        this.player = polyphonicSynth;
        this.valveStates = presetList3;
        this.playingState = mutableState2;
        this.editingState = mutableState3;
        this.nameState = mutableState4;
        this.confirmState = mutableState5;
    }

    @Override
    public final Object e() {
        int removeIndex = this.removeIndex;
        // Negative indices, and (below) any index at or past the list size, skip all work but
        // still reach the confirmState reset at the end.
        if (removeIndex >= 0) {
            J.u_2 presetList = this.presets;
            if (removeIndex < presetList.size()) {
                z.W_2 current = this.currentPreset;
                Pair pair = (Pair) current.getValue();
                // The pair's first value is compared with selectedIndex, not removeIndex; a null
                // pair means there is nothing to restore.
                if (pair != null && ((Number) pair.getFirst()).intValue() == this.selectedIndex) {
                    PolyphonicSynth synth = this.player;
                    J.u_2 notes = this.valveStates;
                    z.W_2 enabled = this.playingState;
                    z.W_2 hidden = this.editingState;
                    z.W_2 name = this.nameState;
                    // The states are passed in restorePlayback's positional order; this set
                    // differs from the one ResetEditors passes.
                    MainScreenKt.restorePlayback(synth, notes,
                            enabled, hidden, name, current);
                }
                z.W_2 name2 = this.nameState;
                name2.setValue(null);
                presetList.remove(removeIndex);
                // The value read after the removal is what onListChanged receives.
                D.c_2 snapshot = presetList.d().c;
                this.onListChanged.l(snapshot);
                ArrayList result = new ArrayList<>();
                J.u_2 presetList2 = this.selectedIndices;
                ListIterator iterator = presetList2.listIterator();
                // Drop the removed index from the selection
                while (true) {
                    J.A_2 listIterator = (J.A_2) iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Object element = listIterator.next();
                    // Example: a selection of [1, 3, 5] with removeIndex 3 keeps [1, 5] here.
                    if (((Number) element).intValue() != removeIndex) {
                        result.add(element);
                    }
                }
                // Shift the remaining indices that came after the removed one
                ArrayList shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
                for (Number number : (ArrayList<Number>) result) {
                    int value = number.intValue();
                    // Continuing the example, [1, 5] becomes [1, 4]: 5 moves down to fill the gap,
                    // while 1 comes before it and stays.
                    if (value > removeIndex) {
                        value--;
                    }
                    shifted.add(Integer.valueOf(value));
                }
                // The list is cleared and refilled in place rather than replaced, so any holder of
                // this same list object sees the renumbered contents.
                presetList2.clear();
                presetList2.addAll(shifted);
            }
        }
        // Runs for valid and out-of-range indices alike.
        this.confirmState.setValue(null);
        return Unit.INSTANCE;
    }
}
