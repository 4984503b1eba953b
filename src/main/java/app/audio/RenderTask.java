/*
 * Stores the arguments of one MainScreenKt.RenderPanel call and replays them each time i is
 * invoked, supplying only a new composer.
 */
package app.audio;

import java.util.List;
import kotlin.Unit;

/**
 * Restart callback that re-invokes {@link MainScreenKt#RenderPanel} with its captured arguments.
 */
public final class RenderTask implements r1.e_2 {
    public final List notes;
    public final int noteOffset;
    public final Palette sink;
    public final int frames;
    public final int channels;
    public final r1.c_2 clock;
    public final int flags;
    public final int bufferOffset;

    public RenderTask(List notes, int noteOffset, Palette sink, int frames, int channels, r1.c_2 clock, int flags, int bufferOffset) {
        this.notes = notes;
        this.noteOffset = noteOffset;
        this.sink = sink;
        this.frames = frames;
        this.channels = channels;
        this.clock = clock;
        this.flags = flags;
        this.bufferOffset = bufferOffset;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        z.o_2 currentComposer = (z.o_2) composer;
        int updatedFlags = z.d_2.Q(flags | 1);
        // Every argument except the composer and the adjusted flags is the value captured at
        // construction.
        MainScreenKt.RenderPanel(notes, noteOffset, sink, frames, channels, clock, currentComposer, updatedFlags, bufferOffset);
        return Unit.INSTANCE;
    }
}
