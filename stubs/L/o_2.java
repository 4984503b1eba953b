// Stands in for androidx.compose.ui.Modifier.
package L;

public interface o_2 {
    /** then. */
    default o_2 e(o_2 other) {
        // This always wraps, even when other is the empty l_2, whereas Compose's then returns this
        // in that case.
        return new Then(this, other);
    }

    /** The click handler this modifier carries, or null. */
    default r1.a_2 click() {
        return null;
    }

    /** Two modifiers chained. */
    record Then(o_2 outer, o_2 inner) implements o_2 {
        @Override
        public r1.a_2 click() {
            r1.a_2 onClick = outer.click();
            return onClick != null ? onClick : inner.click();
        }
    }
}
