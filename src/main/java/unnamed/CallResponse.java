package unnamed;

/**
 * The response a call completed with.
 */
public final class CallResponse {
    public final Object body;

    public CallResponse(Object body) {
        this.body = body;
    }
}
