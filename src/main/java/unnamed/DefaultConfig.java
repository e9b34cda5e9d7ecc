/*
 * Holds the coroutine default dispatcher in a static field that is set once when the class
 * initializes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DefaultConfig
{
    public static final CoroutineDispatcher defaultValue;
    static {
        defaultValue = Dispatchers.getDefault();
    }
}
