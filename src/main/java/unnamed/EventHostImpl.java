package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * An EventHost that hands each event to one handler.
 */
public final class EventHostImpl extends EventHost {
    private final Consumer<Event> handler;

    public EventHostImpl(Executor executor, Consumer<Event> handler) {
        super(executor);
        this.handler = handler;
    }

    @Override
    public void handle(Event event) {
        handler.accept(event);
    }
}
