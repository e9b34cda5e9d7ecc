package unnamed;

/**
 * Provides a value made when first asked for.
 */
public interface LazyProvider {
    Object get();
}
