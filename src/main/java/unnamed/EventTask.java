package unnamed;

/**
 * Hands an event to its host (kind 0), as the host's executor runs it.
 */
public final class EventTask implements Runnable {
    public final int kind;
    public final Event event;
    public final EventHost host;

    public EventTask(int kind, Event event, EventHost host) {
        this.kind = kind;
        this.event = event;
        this.host = host;
    }

    @Override
    public void run() {
        host.handle(event);
    }
}
