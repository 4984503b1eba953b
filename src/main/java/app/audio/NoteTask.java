/*
 * A no-argument callback that boxes the two integers captured at construction and hands them to
 * the stored two-argument callback, then returns Unit.
 */
package app.audio;

import kotlin.Unit;

public final class NoteTask implements r1.a_2 {
    public final r1.e_2 callback;
    public final int startIndex;
    public final int endIndex;

    public NoteTask(r1.e_2 callback, int sampleCount, int durationMs) {
        this.callback = callback;
        // The second and third constructor arguments become startIndex and endIndex and are
        // forwarded in that order.
        this.startIndex = sampleCount;
        this.endIndex = durationMs;
    }

    @Override
    public final Object e() {
        Integer startIndex = this.startIndex;
        Integer endIndex = this.endIndex;
        this.callback.i(startIndex, endIndex);
        return Unit.INSTANCE;
    }
}
