/*
 * Reads Dispatchers.getMain() once, when the class loads, and shares it as a plain
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The main-thread coroutine dispatcher.
 */
public final class MainDispatchers {
    public static final CoroutineContext main = Dispatchers.getMain();

    private MainDispatchers() {
    }
}
