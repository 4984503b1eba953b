/*
 * Maps a key index to a note name by passing it to MusicTheory.noteName together with the index
 * fixed at construction.
 */
package app.audio;

import java.util.List;

public final class IndexMapper implements r1.c_2 {

    public final int index;

    public IndexMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object l(Object obj) {
        int keyIndex = (Integer) obj;
        List names = MusicTheory.solfegeNames;
        return MusicTheory.noteName(index, keyIndex);
    }
}
