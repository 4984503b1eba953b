package app.audio

import androidx.compose.runtime.MutableState
import app.pointer.D_2
import p.d

/**
 * Builds the pointer input block that hands gestures to a [ValueSetter]
 * working on [observedState].
 */
fun createChangeObserver(
    observedState: MutableState<*>
): suspend (D_2) -> Unit =
    { scope: D_2 ->
        scope.d(ValueSetter(observedState as z.W_2<*>, 1))
    }
