package app.audio;

import kotlin.Unit;

/**
 * Forwards to MainScreenKt.restorePlayback. The four states are passed by position, and RemovePreset
 * passes a different set, so the order must match that method's parameters.
 */
public final class ResetEditors implements r1.a_2 {
    public final PolyphonicSynth player;
    public final J.u_2 presets;
    public final z.W_2 dialogOpen;
    public final z.W_2 nameText;
    public final z.W_2 editIndex;
    public final z.W_2 pendingIndex;

    public ResetEditors(
            PolyphonicSynth polyphonicSynth,
            J.u_2 presetList,
            z.W_2 mutableState,
            z.W_2 mutableState2,
            z.W_2 mutableState3,
            z.W_2 mutableState4) {
        this.player = polyphonicSynth;
        this.presets = presetList;
        this.dialogOpen = mutableState;
        this.nameText = mutableState2;
        this.editIndex = mutableState3;
        this.pendingIndex = mutableState4;
    }

    @Override
    public final Object e() {
        MainScreenKt.restorePlayback(
                this.player,
                this.presets,
                this.dialogOpen,
                this.nameText,
                this.editIndex,
                this.pendingIndex);
        return Unit.INSTANCE;
    }
}
