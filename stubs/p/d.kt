// Stands in for an androidx.compose.foundation gesture detector (detectTapGestures) under R8's name.
package p

import app.pointer.D_2

// The stand-in host sends no pointer events, so there is no gesture to wait for.
suspend fun D_2.d(onTap: (Any?) -> Any?) {
}
