/*
 * Packages the slider bounds and step, a Palette, a reset callback and a changed value so that a
 * later two-argument call can forward them, with its first argument and an adjusted changed value,
 * to MainScreenKt.c, returning Unit.
 */
package app.audio;

import kotlin.Unit;

public final class ControlsContentLambda implements r1.e_2
{
  public final int $sliderMax;
  public final int $sliderMin;
  public final int $sliderStep;
  public final Palette $state;
  public final int $$changed;
  public final r1.a_2 $onReset;

  public ControlsContentLambda(
      int sliderMin, int sliderMax, int sliderStep, Palette state, r1.a_2 onReset, int changed)
  {
    this.$sliderMin = sliderMin;
    this.$sliderMax = sliderMax;
    this.$sliderStep = sliderStep;
    this.$state = state;
    this.$onReset = onReset;
    this.$$changed = changed;
  }

  @Override
  public Object i(Object p1, Object p2)
  {
    var c = (z.o_2) p1;
    ((Integer) p2).intValue();

    int changed = z.d_2.Q(this.$$changed | 1);
    MainScreenKt.c(
        $sliderMin, $sliderMax, $sliderStep, $state, $onReset, c, changed);
    return Unit.INSTANCE;
  }
}
