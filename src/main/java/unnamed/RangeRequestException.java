package unnamed;

import java.io.IOException;

/**
 * A server that did not answer a range request with the part asked for.
 */
public final class RangeRequestException extends IOException {
    public RangeRequestException(String message) {
        super(message);
    }
}
