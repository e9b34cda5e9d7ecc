package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the code runs on.
 */
public final class DispatcherSet {
    public static final CoroutineContext io = Dispatchers.getIO();

    private DispatcherSet() {
    }
}
