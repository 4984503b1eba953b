/*
 * Maps incoming numbered messages onto synth state. Number 1 sets vibrato depth and 63 toggles the
 * shift flag. Numbers 85–92 or 21–28 set one slider's level, update that voice's velocity and push
 * a two-line readout to the controller's display. Every other number is ignored.
 */
package app.audio;

import java.util.List;
import kotlin.Unit;

public final class ControlChangeHandler implements r1.g_2 {
    public final /* synthetic */ PolyphonicSynth state;
    public final /* synthetic */ double[] levels;
    public final /* synthetic */ J.u_2 names;
    public final /* synthetic */ MidiController controller;
    public final /* synthetic */ z.W_2 enabled;
    public final /* synthetic */ z.a0_2 bankA;
    public final /* synthetic */ z.a0_2 bankB;

    public ControlChangeHandler(PolyphonicSynth polyphonicSynth, double[] dArr, J.u_2 presetList, MidiController midiController, z.W_2 mutableState, z.a0_2 intState, z.a0_2 intState2) {
        this.state = polyphonicSynth;
        this.levels = dArr;
        this.names = presetList;
        this.controller = midiController;
        this.enabled = mutableState;
        this.bankA = intState;
        this.bankB = intState2;
    }

    @Override // r1.g_2
    public final Object f(Object obj, Comparable comparable, Object obj2, Object obj3) {
        int i;
        List list;
        PolyphonicSynth polyphonicSynth = this.state;
        ((Integer) obj).getClass();
        ((Integer) comparable).getClass();
        // The first two arguments are only null-checked through getClass; the third selects the
        // action and the fourth is its value, scaled against 127.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        if (intValue == 1) {
            // Value 127 gives a depth of 1.0 and 0 gives 0.0.
            polyphonicSynth.vibratoDepth = intValue2 / 127.0d;
        } else if (intValue == 63) {
            // Any positive value turns shifting on and 0 turns it off; later slider messages read
            // this flag.
            this.enabled.setValue(Boolean.valueOf(intValue2 > 0));
        } else if ((85 <= intValue && intValue < 93) || (21 <= intValue && intValue < 29)) {
            // Both ranges map to slots 0–7, so 87 and 23 both give slot 2.
            if (intValue >= 85) {
                i = intValue - 85;
            } else {
                i = intValue - 21;
            }
            // When the flag is on, shiftedSliderNotes is used unless the slot is past its end, in
            // which case sliderNotes is used instead.
            if (((Boolean) this.enabled.getValue()).booleanValue()) {
                list = MainScreenKt.shiftedSliderNotes;
                if (i >= list.size()) {
                    list = MainScreenKt.sliderNotes;
                }
            } else {
                list = MainScreenKt.sliderNotes;
            }
            int intValue3 = ((Number) list.get(i)).intValue();
            // The slot resolves to a note index that is used for the levels, names, voice and
            // solfege lookups; value 64 stores 64/127 ≈ 0.504.
            this.levels[intValue3] = intValue2 / 127.0d;
            List list2 = Volume.dbSteps;
            // Voice velocity is the gain for the note's dB entry in names, times the new level.
            this.state.setVoiceVelocity(Volume.dbToGain(((Number) this.names.get(intValue3)).intValue()) * this.levels[intValue3], intValue3);
            Object obj4 = MusicTheory.solfegeNames.get(intValue3);
            int i2 = this.bankA.g();
            int i3 = this.bankB.g();
            String E = MainScreenKt.noteNameFor(MusicTheory.midiNote(i2, i3) + intValue3);
            // The percentage uses integer division: 64 shows "50 %" and 127 shows "100 %". The
            // first line joins the solfege name with the note name at midiNote(bankA, bankB) plus
            // the note index.
            this.controller.showDisplay(obj4 + " " + E, (intValue2 * 100) / 127 + " %");
        }
        return Unit.INSTANCE;
    }
}
