package unnamed;

/**
 * An action handed to a queue and performed when the queue reaches it.
 */
public final class PostedAction {
    public final Runnable action;

    public PostedAction(Runnable action) {
        this.action = action;
    }

    public static void perform(PostedAction action) {
        action.action.run();
    }
}
