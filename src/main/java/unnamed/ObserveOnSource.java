package unnamed;

/**
 * Hands its source's value or failure to the observer on the given scheduler.
 */
public final class ObserveOnSource extends StateBase2 {
    public final StateBase2 source;
    public final TaskScheduler scheduler;

    public ObserveOnSource(StateBase2 source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultObserver observer) {
        source.subscribe(new ResultObserver(value -> scheduler.schedule(() -> observer.onSuccess(value)),
                error -> scheduler.schedule(() -> observer.onError((Throwable) error))));
    }
}
