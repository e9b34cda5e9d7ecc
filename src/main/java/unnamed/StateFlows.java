package unnamed;

/**
 * Makes atomically updated state holders.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static AtomicStateHolder create(Object initial) {
        return new AtomicStateHolder(initial);
    }
}
