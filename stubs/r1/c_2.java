// Stands in for kotlin.jvm.functions.Function1 (invoke is l).
package r1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
