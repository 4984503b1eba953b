/*
 * Flips a shared flag and then, for the selected preset, either starts a single-note cycle or
 * sounds all its notes at once. invoke finds the preset through selectedScale. When no cycle is
 * stored, it checks the switched-on positions in selection against the preset's notes. It then
 * writes currentEntry and drives the synth through playNotes. The flip always comes first, and the
 * later read of flagged decides which way to switch.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Toggles a flag and, unless the selected positions no longer match the current scale, switches
 * between playing a note cycle and the whole scale.
 */
public final class CycleToggleAction implements r1.Function0 {
    /**
     * The flag is flipped before any check, so it stays flipped even when invoke later returns
     * without playing.
     */
    public final z.W_2 flagged;
    /**
     * cells and indices go to selectedScale as its selection state and its group list, in that
     * order.
     */
    public final z.W_2 cells;
    public final ArrayList indices;
    public final z.W_2 currentEntry;
    public final J.u_2 selection;
    public final z.W_2 errorState;
    public final z.W_2 warningState;
    public final PolyphonicSynth store;

    public CycleToggleAction(z.W_2 flagged, z.W_2 cells, ArrayList indices, z.W_2 currentEntry, J.u_2 selection, z.W_2 errorState, z.W_2 warningState, PolyphonicSynth store) {
        this.flagged = flagged;
        this.cells = cells;
        this.indices = indices;
        this.currentEntry = currentEntry;
        this.selection = selection;
        this.errorState = errorState;
        this.warningState = warningState;
        this.store = store;
    }

    /**
     * When no cycle is stored, the switched-on positions must match the scale's notes exactly, or
     * nothing plays. Both errorState and warningState must be null to play.
     */
    @Override
    public final Object invoke() {
        z.W_2 flagged = this.flagged;
        flagged.setValue(!(Boolean) flagged.getValue());
        // A null scale skips everything after the flip.
        ScaleConfig scale = MainScreenKt.selectedScale(this.cells, this.indices);
        if (scale != null) {
            z.W_2 currentEntry = this.currentEntry;
            // currentEntry must hold a NoteCycle or null, since its value is cast straight to
            // NoteCycle.
            NoteCycle cycle = (NoteCycle) currentEntry.getValue();
            List notes = scale.notes;
            J.u_2 selection = this.selection;
            if (cycle == null) {
                // Collect the positions 0..12 that are switched on.
                IntProgression range = RangesKt.until(0, 13);
                ArrayList chosen = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object position = iterator.next();
                    // Each selection entry must be a Boolean; a null entry throws on unboxing.
                    if ((Boolean) selection.get(((Number) position).intValue())) {
                        chosen.add(position);
                    }
                }
                // The positions must be the notes as a set: some chords keep their notes unsorted.
                if (!new java.util.HashSet<>(chosen).equals(new java.util.HashSet<>(notes))) {
                    return Unit.INSTANCE;
                }
            }
            // When a cycle is already stored, the position check above is skipped entirely.
            if (this.errorState.getValue() == null && this.warningState.getValue() == null) {
                // This reads the value after the flip at the top, so true means the flag has just
                // been turned on.
                boolean enabled = (Boolean) flagged.getValue();
                PolyphonicSynth store = this.store;
                if (enabled) {
                    // The new cycle is stored before its pick is played.
                    NoteCycle newCycle = new NoteCycle(notes);
                    currentEntry.setValue(newCycle);
                    MainScreenKt.playNotes(store, selection, CollectionsKt.listOf(newCycle.currentNote()));
                } else {
                    // Turning off clears the cycle and sounds every note of the scale together,
                    // silencing the other reeds.
                    currentEntry.setValue(null);
                    MainScreenKt.playNotes(store, selection, notes);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
