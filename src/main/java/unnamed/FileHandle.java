package unnamed;

/**
 * Handle of a file whose path has been checked.
 */
public final class FileHandle {
}
