// Stands in for kotlin.jvm.functions.Function0 under its readable name.
package r1;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object e() {
        return invoke();
    }
}
