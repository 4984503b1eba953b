// Stands in for the PersistentList inside androidx.compose.runtime.snapshots.SnapshotStateList.
package D;

public interface c_2 extends java.util.List<Object> {
}
