package unnamed;

/**
 * A factory of objects.
 */
public interface ObjectFactory {
}
