package unnamed;

/**
 * Applies node changes to the tree a composition drives.
 */
public interface OperationApplier {
}
