// Stands in for kotlin.Lazy.
package g1;

public interface j_2 extends kotlin.Lazy<Object> {
}
