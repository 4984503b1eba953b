// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl.
package r;

public final class r_2 {
    public final D0.b_2 a;
    /** Constraints packed as D0.a_2 reads them. */
    public final long b;

    public r_2(D0.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
