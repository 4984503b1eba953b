package app.audio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds display flags, values and callbacks that never change after construction. order and the
 * five callbacks are null-checked by their field names before any field is set. velocity and
 * the primitives do not.
 */
public final class ShrutiSettings {
    public final boolean keyboardVisible;
    public final D.c_2 order;
    public final int octave;
    public final r1.a_2 onMode;
    public final r1.c_2 onXfadeS;
    public final float scale;
    public final boolean trainerVisible;
    public final boolean xfadeEnabled;
    public final Integer velocity;
    public final r1.c_2 onBpm;
    public final r1.a_2 onPlay;
    public final r1.a_2 onXfade;

    public ShrutiSettings(boolean keyboardVisible, D.c_2 order, boolean xfadeEnabled, Integer velocity, int octave, boolean trainerVisible, float scale, r1.a_2 onMode, r1.a_2 onPlay, r1.c_2 onBpm, r1.a_2 onXfade, r1.c_2 onXfadeS) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onMode, "onMode");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Intrinsics.checkNotNullParameter(onBpm, "onBpm");
        Intrinsics.checkNotNullParameter(onXfade, "onXfade");
        Intrinsics.checkNotNullParameter(onXfadeS, "onXfadeS");
        this.keyboardVisible = keyboardVisible;
        this.order = order;
        this.xfadeEnabled = xfadeEnabled;
        this.velocity = velocity;
        this.octave = octave;
        this.trainerVisible = trainerVisible;
        this.scale = scale;
        this.onMode = onMode;
        this.onPlay = onPlay;
        this.onBpm = onBpm;
        this.onXfade = onXfade;
        this.onXfadeS = onXfadeS;
    }
}
