package unnamed;

/**
 * Something updated once per posted request: scheduled while a request is waiting.
 */
public abstract class ScheduledUpdater {
    public boolean scheduled;

    public abstract void update();
}
