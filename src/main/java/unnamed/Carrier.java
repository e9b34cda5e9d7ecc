package unnamed;

import java.io.IOException;

/**
 * What carries an exchange: told when the exchange fails.
 */
public interface Carrier {
    void onFailure(HttpCall call, IOException exception);
}
