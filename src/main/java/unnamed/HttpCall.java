package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * A call's state as its exchange sees it: the exchange, whether its request and response bodies are
 * open, and whether the call is finished and still takes exchanges.
 */
public final class HttpCall {
    public final AsyncTimeout timeout = new AsyncTimeout();
    public boolean timeoutExited;
    /** The call's exchange (a TypedHolder2), null when it has none. */
    public Object exchange;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public boolean finished;
    public boolean active = true;

    /**
     * Marks the exchange's request and/or response as done (a done socket side counts as its body
     * done); once both are, the call has no exchange any more. Returns the exception given.
     */
    public synchronized IOException messageDone(Object exchange, boolean requestDone, boolean responseDone, boolean socketSinkDone, boolean socketSourceDone, IOException exception) {
        if (exchange != this.exchange) {
            return exception;
        }
        if ((requestDone || socketSinkDone) && this.requestBodyOpen) {
            this.requestBodyOpen = false;
        }
        if ((responseDone || socketSourceDone) && this.responseBodyOpen) {
            this.responseBodyOpen = false;
        }
        if (!this.requestBodyOpen && !this.responseBodyOpen) {
            this.exchange = null;
        }
        return exception;
    }
}
