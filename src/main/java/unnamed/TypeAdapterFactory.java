package unnamed;

/**
 * Takes the adapters to use, class by class.
 */
public interface TypeAdapterFactory {
}
