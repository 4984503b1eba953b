// Stands in for kotlin.jvm.functions.Function1 under its readable name.
package r1;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object l(Object p1) {
        return invoke(p1);
    }
}
