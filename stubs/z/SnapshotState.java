// Stands in for androidx.compose.runtime's SnapshotMutableStateImpl.
package z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotState implements d0_2, androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Reads are not recorded, unlike Compose, which tracks readers through snapshots.
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            platform.ComposeHost.scheduleRecompose();
        }
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public Function1<Object, Unit> component2() {
        return v -> {
            setValue(v);
            return Unit.INSTANCE;
        };
    }
}
