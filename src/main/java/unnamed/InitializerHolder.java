package unnamed;

/**
 * Holds what an initializer made, for its delegate.
 */
public final class InitializerHolder {
    public final Object delegate;

    public InitializerHolder(Object delegate) {
        this.delegate = delegate;
    }
}
