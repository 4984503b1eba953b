// Stands in for kotlin.jvm.internal.Ref.LongRef.
package s1;

public final class r_2 {
    public long d;
}
