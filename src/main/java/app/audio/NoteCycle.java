package app.audio;

import kotlin.collections.CollectionsKt;

/**
 * Cycles through a fixed set of notes: the position picks one, wrapping around the set size.
 */
public
final class NoteCycle
{
  /** A stored value; NaN until one is set. */

  public       double    lastValue = Double.NaN;
  public final double    decayRate = 0.4;
  /** Where the cycle stands; folded into the set by {@link #currentNote()}. */
  public       int                    position  = 0;
  /** The notes cycled through. */
  public final java.util.List<Integer>        notes;

  public NoteCycle(java.util.List<Integer> notes)
  {
    this.notes = CollectionsKt.toList(CollectionsKt.distinct(notes));
  }

  /** The note at the position, wrapped into the set. */
  public int currentNote()
  {
    // The position must stay at 0 or above, since a negative position leaves Java's remainder
    // negative and the lookup throws. An empty set divides by zero.
    return notes.get(position % notes.size());
  }
}
