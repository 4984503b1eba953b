/*
 * Toggles step-by-step playback of a scale. If itemState already holds a cursor, invoke clears it
 * and plays all of source.notes at once. If not, it leaves arp mode when that is on, stops
 * listening, joins the parsed upKey ascent and downKey descent into one path, stores a new
 * CursorState over that path and plays the single note at its position. queryState is cleared in
 * both cases, and nothing at all happens when source is null.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Clears the current cursor and plays the whole scale, or builds a cursor over the scale's ascent
 * and descent and plays its current note.
 */
public final class NextItemAction implements r1.Function0 {
    public final ScaleConfig source;
    public final z.W_2 queryState;
    public final z.W_2 itemState;
    public final PolyphonicSynth store;
    public final J.u_2 selection;
    public final z.W_2 flagState;
    public final z.W_2 pendingState;
    public final z.W_2 tempState;
    public final z.W_2 lockState;
    public final z.W_2 resultState;

    public NextItemAction(ScaleConfig source, z.W_2 queryState, z.W_2 itemState, PolyphonicSynth store, J.u_2 selection, z.W_2 flagState, z.W_2 pendingState, z.W_2 tempState, z.W_2 lockState, z.W_2 resultState) {
        this.source = source;
        this.queryState = queryState;
        this.itemState = itemState;
        this.store = store;
        this.selection = selection;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.tempState = tempState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // A null source means no scale is chosen, so the whole call does nothing and returns Unit.
        ScaleConfig source = this.source;
        if (source != null) {
            this.queryState.setValue(null);
            z.W_2 itemState = this.itemState;
            CursorState cursor = (CursorState) itemState.getValue();
            PolyphonicSynth store = this.store;
            J.u_2 selection = this.selection;
            if (cursor != null) {
                itemState.setValue(null);
                MainScreenKt.playNotes(store, selection, source.notes);
            } else {
                z.W_2 flagState = this.flagState;
                // When arp mode is on, its flag, pending value and temp flag are all reset before
                // the cursor is built.
                if (MainScreenKt.isArpMode(flagState)) {
                    Boolean off = Boolean.FALSE;
                    flagState.setValue(off);
                    this.pendingState.setValue(null);
                    this.tempState.setValue(off);
                }
                MainScreenKt.setListening(this.lockState, false);
                List ascent = NoteLineParser.parseLine(source.upKey, true);
                // The path always starts at 0.
                if (!ascent.isEmpty() && ((Number) CollectionsKt.first(ascent)).intValue() != 0) {
                    ascent = CollectionsKt.plus(CollectionsKt.listOf(0), ascent);
                }
                List descent = NoteLineParser.parseLine(source.downKey, false);
                // Drop the first descent note when it repeats the last ascent note.
                if (!ascent.isEmpty() && !descent.isEmpty()
                        && ((Number) CollectionsKt.last(ascent)).intValue() == ((Number) CollectionsKt.first(descent)).intValue()) {
                    // Example of the three cases: descent [7] gives remaining 0 and an empty list,
                    // [7, 0] gives remaining 1 and [0], and [7, 4, 2] copies index 1 onward into
                    // [4, 2].
                    int remaining = descent.size() - 1;
                    if (remaining <= 0) {
                        descent = CollectionsKt.emptyList();
                    } else if (remaining == 1) {
                        descent = CollectionsKt.listOf(CollectionsKt.last(descent));
                    } else {
                        ArrayList tail = new ArrayList<>(remaining);
                        int size = descent.size();
                        for (int index = 1; index < size; index++) {
                            tail.add(descent.get(index));
                        }
                        descent = tail;
                    }
                }
                // With ascent [0, 2, 4, 7] and descent [4, 2], the path is [0, 2, 4, 7, 4, 2]: it
                // climbs and then falls without repeating the top note.
                ArrayList path = (ArrayList) CollectionsKt.plus(ascent, descent);
                CursorState cursorState = new CursorState(path);
                itemState.setValue(cursorState);
                int position = cursorState.position;
                int lastIndex = path.size() - 1;
                // A position past the end is clamped to the last index. Only one note plays,
                // wrapped in a one-element list for playNotes.
                MainScreenKt.playNotes(store, selection, CollectionsKt.listOf(((Number) path.get(position > lastIndex ? lastIndex : position)).intValue()));
                // resultState is cleared only when a new cursor starts, not when an existing
                // cursor is stopped.
                this.resultState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
