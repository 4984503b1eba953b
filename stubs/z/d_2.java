// Stands in for androidx.compose.runtime's state factories, Updater.set and updateChangedFlags.
package z;

public final class d_2 {
    public static SnapshotIntState F(int value) {
        return new SnapshotIntState(value);
    }

    public static SnapshotState G(Object value, Q_2 policy) {
        // The policy is ignored; Compose applies it when comparing writes.
        return new SnapshotState(value);
    }

    public static SnapshotLongState mutableLongStateOf(long value) {
        return new SnapshotLongState(value);
    }

    /** Updater.set: applies value to the node being composed. */
    public static void N(Object value, i0.h_2 setter, o_2 composer) {
        setter.set(composer.node(), value);
    }

    public static int Q(int flags) {
        return flags;
    }
}
