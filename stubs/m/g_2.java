// Stands in for an R8 outline used in hashCode: (a + b) * c.
package m;

public final class g_2 {
    public static int b(int a, int b, int c) {
        return (a + b) * c;
    }
}
