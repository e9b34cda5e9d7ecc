package unnamed;

import java.util.concurrent.Executor;

/**
 * Takes events and handles each on its executor (EventTask).
 */
public abstract class EventHost {
    public final Executor executor;

    protected EventHost(Executor executor) {
        this.executor = executor;
    }

    /** Handles one event; runs on the executor. */
    public abstract void handle(Event event);
}
