package unnamed;

/**
 * A dependency a component hands to what it builds.
 */
public interface Dependency {
}
