package unnamed;

/**
 * A task whose listener refreshes when it succeeded.
 */
public final class UpdateTask {
    public final Listener listener;

    public UpdateTask(Listener listener) {
        this.listener = listener;
    }

    /** Refreshes what the task updated. */
    public interface Listener {
        void refresh();
    }
}
