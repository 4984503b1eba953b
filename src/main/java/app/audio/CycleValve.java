package app.audio;

import java.util.List;
import kotlin.Unit;

/**
 * Steps one valve to its next tuning, retunes that synth voice and reports (valve, tuning).
 */
public final class CycleValve implements r1.c_2 {
    public final J.u_2 cycleStates;
    public final PolyphonicSynth player;
    public final double[] frequencies;
    public final r1.e_2 onChanged;

    public CycleValve(
        J.u_2 presetList,
        PolyphonicSynth polyphonicSynth,
        double[] frequencies,
        r1.e_2 onChanged) {
        this.cycleStates = presetList;
        this.player = polyphonicSynth;
        this.frequencies = frequencies;
        this.onChanged = onChanged;
    }

    @Override
    public final Object l(Object object) {
        Integer p = (Integer) object;
        int startIndex = p;
        List tunings = Volume.dbSteps;
        // Advance this valve to its next level step, wrapping around at the end
        int index = (((Number) this.cycleStates.get(startIndex)).intValue() + 1) % Volume.dbSteps.size();
        this.cycleStates.set(startIndex, index);
        // The step's gain times the valve's base level; frequencies must cover every valve
        // index.
        double volume = Volume.dbToGain(index) * this.frequencies[startIndex];
        this.player.setVoiceVelocity(volume, startIndex);
        r1.e_2 callback = this.onChanged;
        callback.i(p, index);
        return Unit.INSTANCE;
    }
}
