package unnamed;

/**
 * How to navigate: options a navigator is handed with the destination.
 */
public final class NavigationOptions {
}
