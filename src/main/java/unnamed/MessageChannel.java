package unnamed;

import java.util.ArrayDeque;

/**
 * A queue of messages that can be closed with an error; tryReceive gives a ChannelFailure when
 * there is nothing to take.
 */
public final class MessageChannel {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean closed;
    public Throwable closeCause;

    public synchronized Object trySend(Object element) {
        if (this.closed) {
            return new ChannelFailure(this.closeCause);
        }
        this.queue.add(element);
        notifyAll();
        return element;
    }

    /** Puts the element in the queue, as a send that never has to wait here does. */
    public void sendBlocking(Object element) {
        trySend(element);
    }

    public synchronized Object tryReceive() {
        Object element = this.queue.poll();
        return element != null ? element : new ChannelFailure(this.closeCause);
    }

    /** Closes the channel; cancel also drops what is queued. */
    public synchronized boolean close(Throwable cause, boolean cancel) {
        if (this.closed) {
            return false;
        }
        this.closed = true;
        this.closeCause = cause;
        if (cancel) {
            this.queue.clear();
        }
        return true;
    }
}
