/*
 * A two-argument callback that replays a stored renderScreen call. The constructor captures
 * sixteen arguments and two integer flag words. Each call of i takes the composer from its first
 * argument, converts the flag words with z.d_2.Q, and forwards everything. The fields are final,
 * so every call renders with the same stored values, and only the composer can differ between
 * calls.
 */
package app.audio;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds every argument of one MainScreenKt.renderScreen call so the render can run later from a
 * two-argument invocation.
 */
public final class SequenceRenderer implements r1.e_2 {

    public final r.v_2 source;
    public final ArrayList sequence;
    public final int tempo;
    public final Pair sampleRef;
    public final ArrayList pitches;
    public final int count;
    public final Palette config;
    public final boolean loop;
    public final boolean reverse;
    public final boolean mute;
    public final r1.a_2 startMapper;
    public final r1.a_2 endMapper;
    public final r1.c_2 gainMapper;
    public final ShrutiSettings shape;
    public final r1.c_2 offsetMapper;
    public final r1.e_2 target;
    /**
     * This is not passed on as stored: i ORs in 1 before handing it to z.d_2.Q, e.g. a stored 6
     * becomes 7.
     */
    public final int bits;
    /**
     * Handed to z.d_2.Q unchanged on every call.
     */
    public final int rank;

    /**
     * Arguments are stored as given with no null checks. The lists are kept by reference, so
     * changes made to sequence or pitches later are seen by the next render.
     */
    public SequenceRenderer(r.v_2 source,
                            ArrayList sequence,
                            int tempo,
                            Pair sampleRef,
                            ArrayList pitches,
                            int count,
                            Palette config,
                            boolean loop,
                            boolean reverse,
                            boolean mute,
                            r1.a_2 startMapper,
                            r1.a_2 endMapper,
                            r1.c_2 gainMapper,
                            ShrutiSettings shape,
                            r1.c_2 offsetMapper,
                            r1.e_2 target,
                            int bits,
                            int rank) {
        this.source = source;
        this.sequence = sequence;
        this.tempo = tempo;
        this.sampleRef = sampleRef;
        this.pitches = pitches;
        this.count = count;
        this.config = config;
        this.loop = loop;
        this.reverse = reverse;
        this.mute = mute;
        this.startMapper = startMapper;
        this.endMapper = endMapper;
        this.gainMapper = gainMapper;
        this.shape = shape;
        this.offsetMapper = offsetMapper;
        this.target = target;
        this.bits = bits;
        this.rank = rank;
    }

    /**
     * The second argument's value is not used, but it must be a non-null Integer, or the cast or
     * getClass throws. The first argument must be a z.o_2, or the cast throws a
     * ClassCastException.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = z.d_2.Q(bits | 1);
        int defaultFlags = z.d_2.Q(rank);

        // The locals are read in the same order as renderScreen's parameters, which makes any
        // mismatch with its signature easy to spot.
        r.v_2 source = this.source;
        ArrayList sequence = this.sequence;
        int tempo = this.tempo;
        Pair sampleRef = this.sampleRef;
        ArrayList pitches = this.pitches;
        int count = this.count;
        Palette config = this.config;
        boolean loop = this.loop;
        boolean reverse = this.reverse;
        boolean mute = this.mute;
        r1.a_2 startMapper = this.startMapper;
        r1.a_2 endMapper = this.endMapper;
        r1.c_2 gainMapper = this.gainMapper;
        ShrutiSettings shape = this.shape;
        r1.c_2 offsetMapper = this.offsetMapper;
        r1.e_2 target = this.target;
        // The sixteen stored values must stay in renderScreen's parameter order, followed by the
        // composer and the two converted flag values.
        MainScreenKt.renderScreen(
                source,
                sequence,
                tempo,
                sampleRef,
                pitches,
                count,
                config,
                loop,
                reverse,
                mute,
                startMapper,
                endMapper,
                gainMapper,
                shape,
                offsetMapper,
                target,
                composer,
                changedFlags,
                defaultFlags
        );

        // Returns Unit, and nothing from renderScreen is passed back to the caller.
        return Unit.INSTANCE;
    }
}
