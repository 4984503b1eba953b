package app.audio;

/** A holder for a single latest value. */
public final class PitchHolder {
  /** The latest value, or null when there is none. */
  public Double value = null;
}
