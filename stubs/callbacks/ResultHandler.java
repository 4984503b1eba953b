// Stands in for the no-op ActivityResultCallback lambda (R8 merge tag in kind).
package callbacks;

public final class ResultHandler implements r1.c_2 {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
