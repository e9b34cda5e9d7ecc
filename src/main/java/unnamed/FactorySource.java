package unnamed;

/**
 * What a DelegatingFactory is built from.
 */
public interface FactorySource {
}
