/*
 * A runnable that records one event as the registry's last event, on its first run only.
 */
package unnamed;

/**
 * Delivers one lifecycle event to a registry, once.
 */
public final class LifecycleDispatchTask implements Runnable {
    public final LifecycleStateRegistry registry;
    public final LifecycleEvent event;
    public boolean delivered;

    public LifecycleDispatchTask(LifecycleStateRegistry registry, LifecycleEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // The flag makes later runs do nothing, so rerunning cannot overwrite a newer event.
        if (!this.delivered) {
            this.delivered = true;
            this.registry.lastEvent = this.event;
        }
    }
}
