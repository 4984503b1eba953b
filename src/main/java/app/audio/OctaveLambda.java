/*
 * One function class with two behaviours, chosen by variant, which each constructor fixes. Variant
 * 0 runs as a DisposableEffect body: it points the controller's input, output, message and device
 * hooks at the given states and synth, and returns a G0.b_2 built from the controller. Variant 1
 * takes an octave step and lets MainScreenKt.handleOctave apply it. It then copies the resulting
 * change onto a second counter and shows the new range on the controller's display.
 */
package app.audio;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OctaveLambda implements Function1 {
    public final int variant;
    public final MidiController effectState;
    /**
     * Holds a z.W_2 in variant 0 and a Function1 in variant 1; each branch casts it back to its
     * own type.
     */
    public final Object content;
    /**
     * Declared as z.W_2, but variant 1 stores a z.a0_2 here and casts it back.
     */
    public final z.W_2 octaveHolder;
    public final PolyphonicSynth pianoState;
    public final z.a0_2 octave;

    public OctaveLambda(MidiController effectState, z.W_2 content, z.W_2 octaveHolder, PolyphonicSynth pianoState, z.a0_2 octave) {
        this.variant = 0;
        this.effectState = effectState;
        this.content = content;
        this.octaveHolder = octaveHolder;
        this.pianoState = pianoState;
        this.octave = octave;
    }

    public OctaveLambda(MidiController effectState, z.a0_2 octave, PolyphonicSynth pianoState, Function1 content, z.a0_2 octaveHolder) {
        this.variant = 1;
        this.effectState = effectState;
        this.octave = octave;
        this.pianoState = pianoState;
        this.content = content;
        this.octaveHolder = octaveHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        MidiController midiController = this.effectState;
        z.W_2 holderState = this.octaveHolder;
        Object obj2 = this.content;
        PolyphonicSynth polyphonicSynth = this.pianoState;
        z.a0_2 octaveState = this.octave;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((z.F_2) obj, "$this$DisposableEffect");
                midiController.onInputEvent = new ForwardingFunction((z.W_2) obj2, 0);
                midiController.onOutputEvent = new ForwardingFunction(holderState, 1);
                // A fresh LongRef on each run, shared only with the PitchBendHandler created here.
                Ref.LongRef ref = new Ref.LongRef();
                midiController.messageHandler = new PitchBendHandler(polyphonicSynth, ref, midiController);
                midiController.currentDevice = new CounterAction(0, octaveState);
                return new G0.b_2(2, midiController);
            }
            default: {
                int step = ((Number) obj).intValue();
                int before = octaveState.g();
                MainScreenKt.handleOctave(polyphonicSynth, (Function1) obj2, octaveState, step);
                int change = octaveState.g() - before;
                // Only a real change is mirrored and displayed; a step that leaves the octave as
                // it was shows nothing.
                if (change != 0) {
                    z.a0_2 holder = (z.a0_2) holderState;
                    holder.h(holder.g() + change);
                    // The range spans two octaves from 48 + 12·holder; holder +1 gives 60 to 84. A
                    // note outside 0..127 shows "---", e.g. low is −12 when holder is −5. Because
                    // of %+d the sign always prints, so 0 shows "+0".
                    int base = holder.g() * 12;
                    int low = base + 48;
                    int high = base + 72;
                    midiController.showDisplay("Octave", String.format(Locale.ROOT, "%+d (%s - %s)", Arrays.copyOf(new Object[]{Integer.valueOf(holder.g()), (low < 0 || low >= 128) ? "---" : MainScreenKt.noteNameFor(low), (high < 0 || high >= 128) ? "---" : MainScreenKt.noteNameFor(high)}, 3)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
