package unnamed;

/**
 * Provides an instance.
 */
public interface InstanceProvider<T> {
    T get();
}
