package unnamed;

/**
 * Which dispatcher a launched task runs on.
 */
public interface DispatcherType {
}
