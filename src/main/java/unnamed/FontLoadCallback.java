package unnamed;

/**
 * Told when a font resource has loaded.
 */
public interface FontLoadCallback {
}
