package app.audio;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public
final class MelodyState
{
  public final double lowerBound;

  public double          lastValue = Double.NaN;

  public final ArrayList<Integer> notes;

  public MelodyState(ArrayList notes, double speed)
  {
    this.notes = notes;
    this.upperBound = 3.0;
    this.lowerBound = 2.0;
    this.speed = speed;
    // Each new melody starts in PLAY with its index at 0 and its cached value null.
    this.mode = PlaybackState.PLAY;
  }


  public       int                index          = 0;

  public PlaybackState mode;


  public final double    upperBound;

  public final double speed;


  public Double cachedValue = null;

  /** The note at the index, held at the last note once the index runs past the end. */
  public int currentNote()
  {
    // Only an index past the end is clamped. A negative index throws, and so does an empty list,
    // which clamps to -1.
    int clamped = index > notes.size() - 1 ? notes.size() - 1 : index;
    return notes.get(clamped);
  }

  /** The major scale, in semitones above the tonic. */
  public static final java.util.List<Integer> MAJOR_SCALE = CollectionsKt.listOf(new Integer[] {
          0, 2, 4, 5, 7, 9, 11
  });
  /** The piano's keys, as MIDI note numbers. */
  public static final IntRange MIDI_RANGE = new IntRange(21, 108);
  public static final java.util.List<Integer>        BPM_PRESETS = CollectionsKt.listOf(new Integer[] {
    20, 40, 60
  });

}
