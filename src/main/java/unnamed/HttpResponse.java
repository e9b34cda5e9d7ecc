package unnamed;

/**
 * The response of an HTTP call: its status code and its body.
 */
public final class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
