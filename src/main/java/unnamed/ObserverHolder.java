package unnamed;

/**
 * A value a composition holds wrapped in its observer.
 */
public final class ObserverHolder {
    public final Object wrapped;

    public ObserverHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
