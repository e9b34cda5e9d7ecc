package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Resolver {
    Object resolve(String key, Converter converter, ContinuationBase continuationBase);
}
