package app.audio;

import kotlin.Unit;
import kotlin.math.MathKt;

/**
 * Steps a setting: ids 0 and 1 pass octave down or up by 5 to onBpm; 2 and the rest pass scale
 * down or up by half, rounded to a tenth, to onXfadeS.
 */
final
public
class StepperAction
    implements r1.a_2
{
  @Override
  public Object e()
  {
    switch
        (id)
    {
      case 1:
      {
        this.settings.onBpm.l(this.settings.octave + 5);
        return Unit.INSTANCE;
      }
      case 0:
      {
        this.settings.onBpm.l(this.settings.octave + -5);
        return Unit.INSTANCE;
      }
      case 2:
      {
        // Multiplying by 10 before b0 and dividing by 10 after keeps the stepped scale on tenths.
        this.settings.onXfadeS.l(MathKt.roundToInt((this.settings.scale + -0.5f) * 10.0f) / 10.0f);
        return Unit.INSTANCE;
      }
      // Id 3, and any id other than 0, 1 and 2, steps the scale up.
      default:
      {
        this.settings.onXfadeS.l(MathKt.roundToInt((this.settings.scale + 0.5f) * 10.0f) / 10.0f);
        return Unit.INSTANCE;
      }
    }
  }

  public
  StepperAction(
      ShrutiSettings settings,
      int id)
  {
    this.id = id;
    this.settings =
        settings;
  }

  public final int id;
  public final ShrutiSettings settings;
}
