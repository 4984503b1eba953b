package app.audio;

/**
 * Maps a number, clamped to 0..12, to its label.
 */
public final class LabelLookup implements r1.Function1 {
    @Override
    public final Object invoke(Object obj) {
        // obj must be an Integer; null throws on unboxing.
        int intValue = (Integer) obj;
        return (CharSequence) MusicTheory.solfegeNames.get(o.c_2.s(intValue, 0, 12));
    }
}
