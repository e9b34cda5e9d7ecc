package unnamed;

/**
 * The graphics layer a node draws in.
 */
public interface LayerHandle {
}
