package unnamed;

/**
 * The states of a composition scheduler.
 */
public enum SchedulerState implements StateValue {
    ShutDown;

    @Override
    public Object getValue() {
        return this;
    }
}
