package unnamed;

/**
 * A host that handles back navigation.
 */
public interface BackNavigationHost {
}
