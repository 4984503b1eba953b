// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl.
package H;

public final class c_2 implements r1.e_2, r1.f {
    public final Object block;

    /**
     * The key and tracked arguments are ignored, so no recompose scope is tracked as it is in
     * Compose.
     */
    public c_2(int key, boolean tracked, Object block) {
        this.block = block;
    }

    @Override
    public Object i(Object composer, Object changed) {
        return ((r1.e_2) block).i(composer, changed);
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        return ((r1.f) block).h(p1, composer, changed);
    }
}
