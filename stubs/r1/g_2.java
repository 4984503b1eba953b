// Stands in for kotlin.jvm.functions.Function4 (invoke is f; the second argument is a Comparable).
package r1;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object f(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A second argument that is not Comparable throws ClassCastException here.
        return f(p1, (Comparable) p2, p3, p4);
    }
}
