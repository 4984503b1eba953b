/*
 * Holds notes with a position starting at 0, a NaN last value and a fixed 0.7 ratio.
 */
package app.audio;

import java.util.ArrayList;

public
final class CursorState
{
  public final ArrayList<Integer> notes;
  public double          lastValue = Double.NaN;

  public CursorState(java.util.ArrayList notes)
  {
    this.notes = notes;
  }

  public       int       position  = 0;
  public final double    ratio     = 0.7;
}
