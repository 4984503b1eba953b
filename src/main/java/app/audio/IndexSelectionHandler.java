package app.audio;

import kotlin.Unit;

/**
 * Applies a selected index: to the selector state, to the synth's transpose, then passes it on
 * to the callback.
 */
public
final class IndexSelectionHandler
    implements r1.c_2
{

  @Override
  public Object l(
      Object
          p1)
  {
    int       it       = (int) p1;
    final int selected = it;

    // The callback runs last, so it already sees the new transpose. p1 must be an Integer, since
    // the cast unboxes it.
    this.selector.h(selected);
    this.state.transpose = selected;
    onChange
        .l(selected);
    return Unit.INSTANCE;
  }

  public final PolyphonicSynth state;
  public final r1.c_2         onChange;
  public final z.a0_2         selector;

  public
  IndexSelectionHandler(PolyphonicSynth state,
      r1.c_2 onChange,
      z.a0_2 selector)
  {
    super();
    this.state =
        state;
    this.onChange =
        onChange;
    this.selector =
        selector;
  }
}
