package unnamed;

/**
 * A service a component provides.
 */
public interface Service {
}
