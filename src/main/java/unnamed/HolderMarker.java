package unnamed;

/**
 * Marks a holder handed on as a callback.
 */
public interface HolderMarker {
}
