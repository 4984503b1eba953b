package app.audio;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Parses one line of sargam note names into semitones. The line is split on spaces and commas
 * and a name's apostrophe is dropped for the lookup. Each note after the first is placed within a
 * tritone of the one before it, an exact tritone going up only when {@code tritoneUp} is set. The
 * line is then shifted so that its first Sa lands on 0, or else its first Sa' on 12, and notes
 * outside 0 to 12 are dropped.
 */
public
abstract class NoteLineParser
{
  /** The note names, by semitones above Sa. */

  public static final Object
      NOTE_SEMITONES;


  /**
   * For example, "Ni Sa Re" gives Ni 11, then Sa 12, then Re 14. Sa sets a shift of -12, which
   * yields -1, 0 and 2, and the -1 is dropped, leaving 0, 2.
   */
  public static
  List<Integer> parseLine(String line,
      boolean tritoneUp)
  {

    Integer tonic    = null;

    /** Split the line on spaces and commas. */
    List tokens = StringsKt.split(line, new char[] {' ', ','}, false, 0);

    java.util.ArrayList trimmed = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(tokens, 10));
    for
    (Object element : tokens)
    {
      trimmed.add(StringsKt.trim((String) element).toString());
    }
    java.util.ArrayList nonEmpty = new java.util.ArrayList();
    for
    (Object candidate : (Iterable) trimmed)
    {
      if (((String) candidate).length() > 0)
      {
        nonEmpty.add(candidate);
      }
    }
    java.util.ArrayList filtered = nonEmpty;

    java.util.List notes     = filtered;

    // A line of nothing but spaces and commas returns the empty list.
    if (Boolean.valueOf(
        notes.isEmpty()))
    {

      return CollectionsKt.emptyList();
    }
    java.util.ArrayList notPitched = new java.util.ArrayList();

    for
    (Object token : (Iterable<?>) notes)
    {
      Integer base = (Integer) ((java.util.Map) NOTE_SEMITONES).get(StringsKt.removeSuffix(
            (String) token, "'"));
      if
      (base == null)
      {
        // Names are case-sensitive, so "re" is 1 and "Re" is 2. Any other name throws, with the
        // whole line quoted.
        throw new IllegalStateException("".concat("no note ").concat((String) token).concat(" in ").concat(
                "\"").concat(line).concat("\"").toString());
      }


      int pitch = base;

      /**
       * Place the note within a tritone of the one before it; an exact tritone goes up only
       * when tritoneUp is set.
       */
      if (!notPitched.isEmpty())
      {
        int priorSemitone = ((Number) CollectionsKt.last(notPitched)).intValue();
        // floorMod keeps the step in 0 to 11 even when the note lies below the last one. Stepping
        // down 12 when the step is past 6 keeps every move within 6 either way. For example, Sa
        // after Ni (11) steps up 1, to 12.
        int delta = Math.floorMod(pitch - priorSemitone, 12);
        if (delta > 6 || delta == 6 && !tritoneUp)
        {
          delta += -12;
        }
        pitch = delta + priorSemitone;
      }
      notPitched.add(Integer.valueOf(pitch));
      // Only the first Sa or Sa' sets the shift, and the test is on the token as written,
      // apostrophe included.
      if (tonic == null && ((String) token).equals("Sa"))
      {
        tonic = Integer.valueOf(
              -pitch);

      }
      if (Boolean.valueOf(
          tonic == null && ((String) token).equals("Sa'")))
      {
        tonic = Integer.valueOf(
              12 - pitch);

      }
    }
    Integer anchor = tonic;
    // With neither Sa nor Sa' on the line, the pitches stay where they were placed from the first
    // note.
    int     tonicShift      = anchor != null ? anchor.intValue() : 0;

    java.util.ArrayList shifted = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(notPitched, 10));
    for
    (Object value : (java.util.List<?>) notPitched)
    {
      int semitone = ((Number) value).intValue();
      shifted.add(Integer.valueOf(semitone + tonicShift));
    }
    java.util.ArrayList inRange = new java.util.ArrayList();
    for
    (Object candidate : shifted)
    {
      int     shiftedSemitone = ((Number) candidate).intValue();
      // Keeping 0 to 12 inclusive keeps one octave plus Sa'.
      if (0 <= shiftedSemitone && shiftedSemitone < 13)
      {
        inRange.add(candidate);
      }
    }
    return inRange;
  }

  static
  {
    Object mapOf = MapsKt.mapOf(new Pair[] {
      new Pair("Sa", Integer.valueOf(
          0)), new Pair("re", Integer.valueOf(
          1)), new Pair("Re", Integer.valueOf(
          2)), new Pair("ga", Integer.valueOf(
          3)), new Pair("Ga", Integer.valueOf(
          4)), new Pair("ma", Integer.valueOf(
          5)), new Pair("Ma", Integer.valueOf(
          6)), new Pair("Pa", Integer.valueOf(
          7)), new Pair("dha", Integer.valueOf(
          8)), new Pair("Dha", Integer.valueOf(
          9)), new Pair("ni", Integer.valueOf(
          10)), new Pair("Ni", Integer.valueOf(
          11))
    });

    NOTE_SEMITONES = mapOf;
  }

}
