/*
 * Starts or stops a timed tone cycle. If selectedState holds no ToneState, invoke gathers the note
 * list of each scale whose index appears in options, clears the other playback states, plays the
 * list picked by the new tone's counter, and stores the tone with index 0. If a ToneState is
 * present, it clears both states and hands the rest to MainScreenKt.restorePlayback.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Starts a tone cycle over the notes of the selected scales, or stops the running one.
 */
public final class ResetAction implements r1.Function0 {
    public final J.u_2 options;
    public final PreferenceState owner;
    public final z.W_2 selectedState;
    public final z.W_2 indexState;
    public final PolyphonicSynth store;
    public final J.u_2 selection;
    public final z.W_2 listState;
    public final z.W_2 flagState;
    public final z.W_2 lockState;
    public final J.u_2 sourceList;
    public final z.W_2 openState;
    public final z.W_2 hiddenState;

    public ResetAction(J.u_2 options, PreferenceState owner, z.W_2 selectedState, z.W_2 indexState, PolyphonicSynth store, J.u_2 selection, z.W_2 listState, z.W_2 flagState, z.W_2 lockState, J.u_2 sourceList, z.W_2 openState, z.W_2 hiddenState) {
        this.options = options;
        this.owner = owner;
        this.selectedState = selectedState;
        this.indexState = indexState;
        this.store = store;
        this.selection = selection;
        this.listState = listState;
        this.flagState = flagState;
        this.lockState = lockState;
        this.sourceList = sourceList;
        this.openState = openState;
        this.hiddenState = hiddenState;
    }

    @Override
    public final Object invoke() {
        z.W_2 selectedState = this.selectedState;
        ToneState tone = (ToneState) selectedState.getValue();
        z.W_2 indexState = this.indexState;
        z.W_2 flagState = this.flagState;
        z.W_2 lockState = this.lockState;
        PolyphonicSynth store = this.store;
        J.u_2 selection = this.selection;
        z.W_2 listState = this.listState;
        if (tone == null) {
            ArrayList noteLists = new ArrayList<>();
            ListIterator iterator = this.options.listIterator();
            while (true) {
                J.A_2 stateIterator = (J.A_2) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                // Each option is read as an index into sourceList. getOrNull turns an out-of-range
                // index, such as 5 in a three-item list, into null, and that option is skipped
                // rather than throwing.
                ScaleConfig scale = (ScaleConfig) CollectionsKt.getOrNull(this.sourceList, ((Number) stateIterator.next()).intValue());
                List notes;
                if (scale != null) {
                    notes = scale.notes;
                } else {
                    notes = null;
                }
                if (notes != null) {
                    noteLists.add(notes);
                }
            }
            // If no option resolves to a scale, invoke changes nothing and no tone starts.
            if (!noteLists.isEmpty()) {
                this.openState.setValue(null);
                Boolean off = Boolean.FALSE;
                this.hiddenState.setValue(off);
                listState.setValue(null);
                flagState.setValue(null);
                lockState.setValue(null);
                // The tone is built from the BPM read from owner and all the collected lists.
                ToneState newTone = new ToneState(this.owner.bpm.g(), noteLists);
                // The list to play is picked by the counter modulo the number of lists: with three
                // lists and a counter of 4, list 1 plays. This happens before the tone is stored
                // in selectedState.
                MainScreenKt.playNotes(store, selection, (List) noteLists.get(newTone.counter % noteLists.size()));
                selectedState.setValue(newTone);
                // indexState starts at 0 for a new tone and is set to null when stopping, so a
                // non-null index goes with a running tone.
                indexState.setValue(0);
            }
        } else {
            // Both states are cleared before restorePlayback runs, so it already sees
            // selectedState as null.
            selectedState.setValue(null);
            indexState.setValue(null);
            MainScreenKt.restorePlayback(store, selection, listState, flagState, selectedState, lockState);
        }
        return Unit.INSTANCE;
    }
}
