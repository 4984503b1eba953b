// Stands in for androidx.lifecycle.ProcessLifecycleOwner.
package androidx.lifecycle;

/**
 * Nothing here updates the counters or the lifecycle state.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
