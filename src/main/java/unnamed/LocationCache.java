package unnamed;

/**
 * The last locations a location manager reported.
 */
public final class LocationCache {
}
