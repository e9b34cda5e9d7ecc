package unnamed;

import java.io.IOException;

/**
 * Writes a request and reads its response for one exchange.
 */
public interface ExchangeCodec {
    Carrier carrier();

    /** The response's headers, or null when a 100-continue was expected and did not come. */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
}
