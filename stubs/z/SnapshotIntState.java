// Stands in for androidx.compose.runtime's SnapshotMutableIntStateImpl.
package z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotIntState implements a0_2, androidx.compose.runtime.MutableIntState {
    private volatile int value;

    public SnapshotIntState(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        // The new value is visible to all readers at once; Compose keeps the write in the current
        // snapshot until that snapshot is applied.
        if (this.value != value) {
            this.value = value;
            platform.ComposeHost.scheduleRecompose();
        }
    }

    @Override
    public int g() {
        return value;
    }

    @Override
    public void h(int value) {
        setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    @Override
    public Integer component1() {
        return value;
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return v -> {
            setIntValue(v);
            return Unit.INSTANCE;
        };
    }
}
