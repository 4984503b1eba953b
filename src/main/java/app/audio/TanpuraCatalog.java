/*
 * Builds a fixed catalogue of drone presets once, when the class is initialised, and exposes it as
 * DRONE_GROUPS: three PresetGroup objects, each holding ScaleConfig entries. init writes the drone
 * tunings as ScaleConfig values directly and routes the ragas through createRaga, which derives a
 * heading and an arrowed spec line from the thaat, time and note lines. Chords go through
 * createChord, which turns comma-separated Western note names into semitones by looking them up in
 * NOTE_NAMES. Notes everywhere are semitone offsets above Sa, with 12 as the upper Sa.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The drone catalogue: presets grouped under headings as drones, ragas and chords, each with a
 * label, a mood line and its notes as semitones above Sa.
 */
public abstract class TanpuraCatalog
{

  /** The note names, C up to C2, for reading a chord's notes out of their Western names. */
  public static final List<String> NOTE_NAMES =
      CollectionsKt.listOf(
          new String[] {
              "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B", "C2",
          });

  /** The presets grouped under headings: drones, ragas and chords. */
  public static final List<PresetGroup> DRONE_GROUPS = init();

  /**
   * Runs once, from the DRONE_GROUPS initialiser. Java runs static initialisers in textual order,
   * so NOTE_NAMES, declared above, is already set when createChord reads it here; declared below
   * DRONE_GROUPS, it would still be null and the lookup would throw. An exception anywhere in this
   * method, such as an unknown chord note, surfaces as a failure to initialise the class, so every
   * later use of TanpuraCatalog fails too.
   */
  private static List<PresetGroup> init()
  {
    // Sa, Pa and Sa' as semitones above Sa: 7 for Pa and 12 for the upper Sa, matching the
    // numbering of NoteLineParser's table. This one list object is passed to the Pa tuning drone
    // and to every raga below that is tuned to Pa, so those presets all hold the same instance.
    var paNotes = CollectionsKt.listOf(new Integer[] {0, 7, 12});
    // Sa, shuddha ma (5) and Sa'; used for the ma tuning drone and for Bageshri and Malkauns, the
    // two ragas below tuned to ma.
    var maNotes = CollectionsKt.listOf(new Integer[] {0, 5, 12});
    // Sa, Ni (11) and Sa'; used for the Ni tuning drone and for Puriya, Marwa and Sohini, the
    // three ragas below tuned to Ni.
    var niNotes = CollectionsKt.listOf(new Integer[] {0, 11, 12});

    // The argument order, as createRaga shows, is label, heading, description, the spec line
    // (here, what the tuning suits), the up and down lines (empty for a drone), the drone's notes,
    // then the scale slot, here the empty list.
    var allDrones =
        CollectionsKt.listOf(
            new ScaleConfig[] {
                new ScaleConfig(
                    "Pa tuning",
                    "THE STANDARD",
                    "Sa Pa Sa': the tanpura's Pa-sa-sa-Sa.",
                    "Every raga that has Pa: Yaman, Bhairav, Bhairavi, Darbari, Bihag…",
                    "",
                    "",
                    paNotes,
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "ma tuning",
                    "WHEN PA IS MISSING OR WEAK",
                    "Sa ma Sa': the tanpura's Ma-sa-sa-Sa.",
                    "Malkauns (no Pa), Bageshri (ma rules).",
                    "",
                    "",
                    maNotes,
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "Ni tuning",
                    "THE MARWA FAMILY",
                    "Sa Ni Sa': the tanpura's Ni-sa-sa-Sa. Ni beats against Sa'; that is its colour.",
                    "Marwa, Puriya, Sohini: no Pa, no shuddha ma.",
                    "",
                    "",
                    niNotes,
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "Dha tuning",
                    "RARE",
                    "Sa Dha Sa': the less common tuning to shuddha Dha.",
                    "An alternative for Marwa; Hindol (Wikipedia).",
                    "",
                    "",
                    CollectionsKt.listOf(new Integer[] {0, 9, 12}),
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "Pa and Ni",
                    "FIVE-STRING TANPURA",
                    "Sa Pa Ni Sa': Pa-Ni-sa-sa-Sa, the fifth string on Ni.",
                    "The Kalyan family: Yaman, Shuddh Kalyan, Bihag.",
                    "",
                    "",
                    CollectionsKt.listOf(new Integer[] {0, 7, 11, 12}),
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "ma and Ni",
                    "FIVE-STRING TANPURA",
                    "Sa ma Ni Sa': Ma-Ni-sa-sa-Sa.",
                    "A ma tuning with Ni's colour.",
                    "",
                    "",
                    CollectionsKt.listOf(new Integer[] {0, 5, 11, 12}),
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "Sa Pa",
                    "THE FIFTH",
                    "Sa and Pa alone: the plainest drone.",
                    "Any raga with Pa; voice practice.",
                    "",
                    "",
                    CollectionsKt.listOf(new Integer[] {0, 7}),
                    CollectionsKt.emptyList()),
                new ScaleConfig(
                    "Sa Sa'",
                    "THE OCTAVE",
                    "Sa and Sa' alone: no tuning note at all.",
                    "Not a raga's tuning: a neutral ground for any practice.",
                    "",
                    "",
                    CollectionsKt.listOf(new Integer[] {0, 12}),
                    CollectionsKt.emptyList())
            });

    // Holds the eight tunings above in the order written. Each has empty up and down lines and an
    // empty scale, so its drone notes are its only pitches. Sa Pa lacks the upper Sa and Sa Sa'
    // lacks any tuning note; every other tuning has both.
    var droneGroup =
        new PresetGroup(
            "DRONES",
            "A tanpura tunes one string away from Sa: Pa as a rule, ma or Ni when the raga has no"
                + " Pa. These are those tunings.",
            allDrones);

    // Each raga's drone, as its own tanpura is tuned, with the raga's notes as the scale.
    var ragas =
        CollectionsKt.listOf(
            new ScaleConfig[] {
                createRaga(
                    "Yaman", "Kalyan", "first night", "Serene, devotional. Kalyan of old.",
                    "Ni Re Ga Ma Dha Ni Sa'", "Sa' Ni Dha Pa Ma Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 6, 7, 9, 11})),
                createRaga(
                    "Shuddh Kalyan", "Kalyan", "evening", "Ma and Ni only coming down.",
                    "Sa Re Ga Pa Dha Sa'", "Sa' Ni Dha Pa Ma Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 6, 7, 9, 11})),
                createRaga(
                    "Bhairav", "Bhairav", "dawn", "Grave, serene, devotional.",
                    "Sa re Ga ma Pa dha Ni Sa'", "Sa' Ni dha Pa ma Ga re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 5, 7, 8, 11})),
                createRaga(
                    "Ahir Bhairav", "Bhairav", "early morning", "Early morning.",
                    "Sa re Ga ma Pa Dha ni Sa'", "Sa' ni Dha Pa ma Ga re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 5, 7, 9, 10})),
                createRaga(
                    "Bhairavi", "Bhairavi", "morning; a concert's close", "Devotional, deep.",
                    "Sa re ga ma Pa dha ni Sa'", "Sa' ni dha Pa ma ga re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 3, 5, 7, 8, 10})),
                createRaga(
                    "Todi", "Todi", "late morning", "Pensive, plaintive. Miyan ki Todi.",
                    "Sa re ga Ma dha Ni Sa'", "Sa' Ni dha Pa Ma ga re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 3, 6, 7, 8, 11})),
                createRaga(
                    "Bhimpalasi", "Kafi", "afternoon", "Tuned to Pa; some tune to ma, its vadi.",
                    "ni Sa ga ma Pa ni Sa'", "Sa' ni Dha Pa ma ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 3, 5, 7, 9, 10})),
                createRaga(
                    "Shree", "Purvi", "sunset", "Grave, majestic.",
                    "Sa re Ma Pa Ni Sa'", "Sa' Ni dha Pa Ma Ga re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 6, 7, 8, 11})),
                createRaga(
                    "Puriya", "Marwa", "sunset", "Serious, peaceful. No Pa: tuned to Ni.",
                    "Ni re Ga Ma Dha Ni re Sa'", "Sa' Ni Dha Ma Ga re Sa",
                    niNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 6, 9, 11})),
                createRaga(
                    "Marwa", "Marwa", "sunset", "Longing, austere. No Pa: tuned to Ni (some to Dha).",
                    "Dha Ni re Ga Ma Dha Ni re Sa'", "re' Ni Dha Ma Ga re Sa",
                    niNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 6, 9, 11})),
                createRaga(
                    "Sohini", "Marwa", "before dawn", "No Pa: tuned to Ni. Its mood: sources differ.",
                    "Sa Ga Ma Dha Ni Sa'", "Sa' Ni Dha Ma Ga re Sa",
                    niNotes,
                    CollectionsKt.listOf(new Integer[] {0, 1, 4, 6, 9, 11})),
                createRaga(
                    "Bhoopali", "Kalyan", "first night", "Peaceful, devotional. Five notes.",
                    "Sa Re Ga Pa Dha Sa'", "Sa' Dha Pa Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 7, 9})),
                createRaga(
                    "Hamsadhwani", "Bilawal", "evening", "From the Carnatic south. Five notes.",
                    "Sa Re Ga Pa Ni Sa'", "Sa' Ni Pa Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 7, 11})),
                createRaga(
                    "Durga", "Bilawal", "night", "Five notes. Sources differ: love, or heroic.",
                    "Sa Re ma Pa Dha Sa'", "Sa' Dha Pa ma Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 5, 7, 9})),
                createRaga(
                    "Kedar", "Kalyan", "first night", "Reverent; both ma and Ma.",
                    "Sa ma, ma Pa, Dha Pa, Ni Dha Sa'", "Sa' Ni Dha Pa, Ma Pa Dha Pa, ma Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 5, 6, 7, 9, 11})),
                createRaga(
                    "Bihag", "Bilawal", "night", "Ma only in Pa Ma Ga ma Ga.",
                    "Ni Sa Ga ma Pa Ni Sa'", "Sa' Ni Dha Pa, Ma Pa Ga ma Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 5, 6, 7, 9, 11})),
                createRaga(
                    "Khamaj", "Khamaj", "night", "Romantic; Ni going up, ni coming down.",
                    "Sa Ga ma Pa Dha Ni Sa'", "Sa' ni Dha Pa ma Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 5, 7, 9, 10, 11})),
                createRaga(
                    "Desh", "Khamaj", "night", "Sweet, romantic.",
                    "Sa Re ma Pa Ni Sa'", "Sa' ni Dha Pa ma Ga Re Ga Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 5, 7, 9, 10, 11})),
                createRaga(
                    "Kafi", "Kafi", "evening", "Love (shringar).",
                    "Sa Re ga ma Pa Dha ni Sa'", "Sa' ni Dha Pa ma ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 3, 5, 7, 9, 10})),
                createRaga(
                    "Bageshri", "Kafi", "midnight", "Waiting for the beloved. ma rules: tuned to ma.",
                    "Sa ga ma Dha ni Sa'", "Sa' ni Dha ma Pa Dha ga ma ga Re Sa",
                    maNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 3, 5, 7, 9, 10})),
                createRaga(
                    "Darbari", "Asavari", "midnight", "Grave, serious. Darbari Kanada.",
                    "Sa Re ga ma Pa dha ni Sa'", "Sa' dha ni Pa, ma Pa ga ma Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 3, 5, 7, 8, 10})),
                createRaga(
                    "Malkauns", "Bhairavi", "after midnight", "Serious, meditative. No Re, no Pa: tuned to ma.",
                    "Sa ga ma dha ni Sa'", "Sa' ni dha ma ga Sa",
                    maNotes,
                    CollectionsKt.listOf(new Integer[] {0, 3, 5, 8, 10})),
                createRaga(
                    "Jog", "Kafi or Khamaj", "late evening", "Both Ga and ga. Its thaat is disputed.",
                    "Sa Ga ma Pa ni Sa'", "Sa' ni Pa ma Ga ma ga Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 3, 4, 5, 7, 10})),
                createRaga(
                    "Charukeshi", "from the Carnatic", "time not fixed", "Poignant.",
                    "Sa Re Ga ma Pa dha ni Sa'", "Sa' ni dha Pa ma Ga Re Sa",
                    paNotes,
                    CollectionsKt.listOf(new Integer[] {0, 2, 4, 5, 7, 8, 10}))
            });

    // Holds 24 ragas. All use paNotes except the five tuned elsewhere: Puriya, Marwa and Sohini
    // use niNotes, and Bageshri and Malkauns use maNotes. Each raga's scale starts at 0 and rises
    // in order with no 12, so Sa' is absent from the scale while the drone lists all end on 12.
    var ragaGroup =
        new PresetGroup(
            "RAGAS",
            "Each raga's drone, as its tanpura is tuned. Under it the raga's thaat and time, its"
                + " mood, and its notes going up \u2191 and down \u2193.",
            ragas);

    // Western chords as drones, their notes given by name in C.
    var chords =
        CollectionsKt.listOf(
            new ScaleConfig[] {
                createChord("Major", "The basic major chord, bright.", "Sa Ga Pa", "C,E,G"),
                createChord("Minor", "The minor third: darker.", "Sa ga Pa", "C,D#,G"),
                createChord("Major on Pa", "The dominant (V): it wants to return to Sa.", "Pa Ni Re", "G,B,D"),
                createChord("Major on ma", "The subdominant (IV): warm.", "ma Dha Sa", "F,A,C"),
                createChord("Minor on Dha", "The relative minor (vi).", "Dha Sa Ga", "A,C,E"),
                createChord("Minor on Re", "The supertonic minor (ii).", "Re ma Dha", "D,F,A"),
                createChord("Sus4", "ma in place of the third: open, unresolved.", "Sa ma Pa", "C,F,G"),
                createChord(
                    "Sus2",
                    "Re in place of the third: open, bright. The same notes as Sus4 on Pa.",
                    "Sa Re Pa",
                    "C,D,G"),
                createChord("Major 7th", "The major chord with Ni.", "Sa Ga Pa Ni", "C,E,G,B"),
                createChord("Minor 7th", "The minor chord with ni: mellow.", "Sa ga Pa ni", "C,D#,G,A#"),
                createChord("Dominant 7th", "The dominant with ma: it pulls to Sa.", "Pa Ni Re ma",
                    "G,B,D,F")
            });

    // Holds eleven chords. Their notes are kept in the order their names are written, not sorted,
    // so a chord rooted above C wraps below it: "G,B,D" gives [7, 11, 2] and "F,A,C" gives [5, 9,
    // 0]. The spec argument names the same notes in sargam, with Sa standing for C; it is passed
    // through as text, while the semitones come from the Western names alone.
    var chordGroup =
        new PresetGroup(
            "CHORDS",
            "Western chords as drones. Named here in C; they move with the key.",
            chords);

    // The groups are listed as drones, ragas, chords, and that is the order of DRONE_GROUPS. Each
    // call to init builds new lists, but this private method is called only once, from the static
    // field initialiser.
    return CollectionsKt.listOf(new PresetGroup[] {droneGroup, ragaGroup, chordGroup});
  }

  /**
   * A chord preset: its notes read from comma-separated Western names in C, each looked up in
   * {@link #NOTE_NAMES}; an unknown name throws.
   */
  public static ScaleConfig createChord(
      String name, String mood, String spec, String westernNotes)
  {
    // Splits on the literal comma with no limit and case-sensitive matching; spaces are not split
    // on here but trimmed below. For example, "C, D#, G" gives ["C", " D#", " G"], and "C,,E"
    // gives an empty middle token that fails the lookup.
    Iterable<String> parts = (Iterable<String>) StringsKt.split(westernNotes, new String[] {","}, false, 0);
    // Presized to the token count, since the loop adds exactly one semitone per token or throws;
    // collectionSizeOrDefault falls back to 10 only for an Iterable that is not a Collection.
    var notes = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(parts, 10));
    for (String note : parts)
    {
      // A name's position in NOTE_NAMES is its semitone count above C: "A#" is at 10 and "C2" at
      // 12. Only sharps are listed, so a flat such as "Eb" is not found, and matching is exact, so
      // "c" or "d#" also miss. A repeated name yields the same semitone twice, since nothing
      // removes duplicates.
      int semitone = NOTE_NAMES.indexOf(StringsKt.trim(note).toString());
      // The message quotes the token as split, before trimming. An empty westernNotes string
      // splits to one empty token and so throws as well, and since the chord table is read inside
      // init, one bad name fails the whole catalogue.
      if (semitone < 0) throw new IllegalArgumentException("no note " + note);
      // Appended in input order, so "C,E,G" yields [0, 4, 7], and a chord's note list is exactly
      // as long as its name list.
      notes.add(semitone);
    }
    // A chord's notes take the drone slot, as a drone tuning's do. Its heading and its up and down
    // lines are empty, and the scale slot holds the empty list, as for the drones.
    return new ScaleConfig(name, "", mood, spec, "", "", notes, CollectionsKt.emptyList());
  }

  /**
   * A raga preset: labelled with its thaat and the time it is sung, its notes going up and down
   * shown under arrows, with its drone tuning and the raga's notes as the scale.
   */
  public static ScaleConfig createRaga(
      String name, String thaat, String time, String mood, String ascending,
      String descending, List<Integer> droneNotes, List<Integer> ragaNotes)
  {
    // The heading joins thaat and time with a middle dot and uppercases it under Locale.ROOT, so
    // the result does not depend on the device's language; in a Turkish locale, a plain
    // toUpperCase would turn "i" into a dotted capital. For example, "Kalyan" and "first night"
    // give "KALYAN · FIRST NIGHT". The spec line puts an arrow before each note line and separates
    // the two by three spaces, as in "↑ Sa Re Ga   ↓ Ga Re Sa", while the raw lines also go
    // unchanged into their own slots.
    return new ScaleConfig(
        name,
        (thaat + " \u00b7 " + time).toUpperCase(Locale.ROOT),
        mood,
        "\u2191 " + ascending + "   \u2193 " + descending,
        ascending,
        descending,
        droneNotes,
        ragaNotes);
  }
}
