// Stands in for the app's two onDispose results (androidx.compose.runtime.DisposableEffectResult), merged under one name.
package G0;

public final class b_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            // The MIDI controller forgets the handlers the effect installed.
            app.audio.MidiController midi = (app.audio.MidiController) target;
            midi.onInputEvent = null;
            midi.onOutputEvent = null;
            midi.messageHandler = null;
            midi.currentDevice = null;
        } else {
            ((app.audio.EarPlayer) target).setPlaying(false);
        }
    }
}
