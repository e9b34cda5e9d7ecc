package unnamed;

/**
 * The slot of the upload scheduler.
 */
public final class SchedulerProviderSlot {
    public Object value;

    public Object get() {
        return this.value;
    }
}
