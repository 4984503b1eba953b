// Stands in for androidx.compose.foundation.ClickableElement.
package L;

/**
 * Keeps only onClick, with no enabled flag or role.
 */
public final class ClickElement implements o_2 {
    public final r1.a_2 onClick;

    public ClickElement(r1.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public r1.a_2 click() {
        return onClick;
    }
}
