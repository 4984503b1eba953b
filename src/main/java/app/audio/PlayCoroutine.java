package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayCoroutine extends SuspendLambda implements r1.e_2
{
  public final Q.p_2 player;

  public PlayCoroutine(Q.p_2 player, Continuation completion)
  {
    super(2, completion);
    this.player = player;
  }

  @Override
  public final Continuation create(Object value, Continuation completion)
  {
    return new PlayCoroutine(player, completion);
  }

  @Override public Object i(Object p1, Object p2)
  {
    // Each call builds a fresh coroutine through create and runs its body at once. The body calls
    // player.b(), and Unit is returned.
    var coroutine = (PlayCoroutine) create(p1, (Continuation) p2);
    coroutine.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override public Object invokeSuspend(Object $result)
  {
    ResultKt.throwOnFailure($result);
    player.b();
    return Unit.INSTANCE;
  }
}
