/*
 * Holds one Dispatcher over RootScope.ROOT, created once when the class loads.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final Dispatcher defaultDispatcher;

    static {
        defaultDispatcher = new Dispatcher(RootScope.ROOT);
    }
}
