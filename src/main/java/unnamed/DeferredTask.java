package unnamed;

/**
 * An action put off until its task is executed.
 */
public final class DeferredTask {
    public final Runnable action;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    public static void execute(DeferredTask task) {
        task.action.run();
    }
}
