package app.audio;

import kotlin.Unit;

public final class PlayCoroutine extends m1.i_2 implements r1.e_2
{
  public final Q.p_2 player;

  public PlayCoroutine(Q.p_2 player, k1.d_2 completion)
  {
    super(2, completion);
    this.player = player;
  }

  @Override
  public final k1.d_2 b(Object value, k1.d_2 completion)
  {
    return new PlayCoroutine(player, completion);
  }

  @Override public Object i(Object p1, Object p2)
  {
    // Each call builds a fresh coroutine through b and runs its body at once. The body calls
    // player.b(), and Unit is returned.
    var create = (PlayCoroutine) b(p1, (k1.d_2) p2);
    create.m(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override public Object m(Object $result)
  {
    a.a_2.F($result);
    player.b();
    return Unit.INSTANCE;
  }
}
