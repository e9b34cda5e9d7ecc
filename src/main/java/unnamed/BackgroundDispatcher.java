package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher blocking work (reading packages and files) runs on.
 */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
