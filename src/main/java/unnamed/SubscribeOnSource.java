package unnamed;

/**
 * Subscribes to its source on the given scheduler, so the source's work runs there.
 */
public final class SubscribeOnSource extends StateBase2 {
    public final StateBase2 source;
    public final TaskScheduler scheduler;

    public SubscribeOnSource(StateBase2 source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultObserver observer) {
        scheduler.schedule(() -> source.subscribe(observer));
    }
}
