// Stands in for androidx.compose.runtime's SnapshotMutableLongStateImpl.
package z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotLongState implements b0_2, androidx.compose.runtime.MutableLongState {
    private volatile long value;

    public SnapshotLongState(long value) {
        this.value = value;
    }

    @Override
    public long getLongValue() {
        return value;
    }

    @Override
    public void setLongValue(long value) {
        // The new value is visible to all readers at once; Compose keeps the write in the current
        // snapshot until that snapshot is applied.
        if (this.value != value) {
            this.value = value;
            platform.ComposeHost.scheduleRecompose();
        }
    }

    @Override
    public long g() {
        return value;
    }

    @Override
    public void h(long value) {
        setLongValue(value);
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public void setValue(Long value) {
        setLongValue(value);
    }

    @Override
    public Long component1() {
        return value;
    }

    @Override
    public Function1<Long, Unit> component2() {
        return v -> {
            setLongValue(v);
            return Unit.INSTANCE;
        };
    }
}
