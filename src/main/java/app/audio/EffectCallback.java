/*
 * Implements the one-argument r1.c_2 for four callbacks chosen by kind, each casting its argument
 * and its target to the types that case needs. Kind 0 returns a G0.b_2 built around the EarPlayer
 * target. Kind 1 sends two three-byte messages through a MidiController. Kind 2 ignores its
 * argument and calls e on an r1.a_2 target. Any other kind passes a Long to the z.b0_2 target's h.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class EffectCallback implements r1.c_2 {
    public final int kind;
    public final Object target;

    public EffectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // A null argument is rejected here, before the result is built.
                Intrinsics.checkNotNullParameter((z.F_2) obj, "$this$DisposableEffect");
                return new G0.b_2(3, (EarPlayer) obj2);
            case 1:
                int value = ((Integer) obj).intValue();
                MidiController midiController = (MidiController) obj2;
                midiController.getClass();
                byte b = (byte) 104;
                // The value is clamped to 0..127 before being narrowed
                // to a byte. The second message repeats the same second byte with 0 as its last
                // byte.
                midiController.sendToAll(new byte[]{(byte) 182, b, (byte) RangesKt.coerceIn(value, 0, 127)});
                midiController.sendToAll(new byte[]{(byte) 183, b, 0});
                return Unit.INSTANCE;
            case 2:
                R.c_2 event = (R.c_2) obj;
                ((r1.a_2) obj2).e();
                return Unit.INSTANCE;
            default:
                // A null argument fails to unbox and throws NullPointerException.
                long time = (Long) obj;
                ((z.b0_2) obj2).h(time);
                return Unit.INSTANCE;
        }
    }
}
