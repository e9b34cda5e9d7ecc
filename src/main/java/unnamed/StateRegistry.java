package unnamed;

/**
 * The saved-state registry its owner hands out, over the core that does the work.
 */
public final class StateRegistry {
    public final StateRegistryCore core;

    public StateRegistry(StateRegistryCore core) {
        this.core = core;
    }
}
