/*
 * Caches the first value its delegate gives, under the instance lock, for later calls.
 */
package unnamed;

/**
 * Provides an instance made on first use.
 */
public final class LazyInstanceProvider<T> implements InstanceProvider<T> {
    public final InstanceProvider<T> delegate;
    public T instance;

    public LazyInstanceProvider(InstanceProvider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        // A null from the delegate is not cached, so the delegate is asked again.
        if (this.instance == null) {
            this.instance = this.delegate.get();
        }
        return this.instance;
    }
}
