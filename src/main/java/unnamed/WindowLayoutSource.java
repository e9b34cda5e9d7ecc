package unnamed;

/**
 * Where the window layouts of activities come from, with the registry of their listeners.
 */
public final class WindowLayoutSource {
    public final Object registry;

    public WindowLayoutSource(Object registry) {
        this.registry = registry;
    }
}
