package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a pending HTTP call into what an API method returns.
 */
public interface HttpCallAdapter {
    /** The type of the response body. */
    Type responseType();

    Object adapt(PendingCall call);
}
