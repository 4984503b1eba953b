// Stands in for kotlin.jvm.functions.Function0 (invoke is e).
package r1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object e();

    @Override
    default Object invoke() {
        return e();
    }
}
