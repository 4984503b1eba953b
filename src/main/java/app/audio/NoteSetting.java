/*
 * Holds one keyboard note as fixed values: its MIDI number, an R.d_2 value and a black-key flag.
 */
package app.audio;

public final class NoteSetting {
    public final int midiNote;
    public final R.d_2 key;
    public final boolean isBlackKey;

    public NoteSetting(int midiNote, R.d_2 key, boolean isBlackKey) {
        this.midiNote = midiNote;
        this.key = key;
        this.isBlackKey = isBlackKey;
    }
}
