package unnamed;

/**
 * Provides the value a wrapper is built around.
 */
public interface DelegateProvider {
    Object get();
}
