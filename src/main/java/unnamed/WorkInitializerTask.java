package unnamed;

/**
 * Plans the sending of the events stored when the transport starts.
 */
public final class WorkInitializerTask {
    public final WorkExecutor executor;
    public final EventStoreAccess eventStore;
    public final WorkPlanner planner;

    public WorkInitializerTask(WorkExecutor executor, EventStoreAccess eventStore, WorkPlanner planner) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.planner = planner;
    }
}
