package unnamed;

/**
 * Provides a component from the others a lookup finds.
 */
public interface Source {
    Object provide(ComponentLookup lookup);
}
