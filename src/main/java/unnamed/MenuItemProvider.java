package unnamed;

/**
 * Provides menu items to a host.
 */
public interface MenuItemProvider {
}
