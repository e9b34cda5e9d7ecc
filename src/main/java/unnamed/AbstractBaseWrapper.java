package unnamed;

/**
 * Declares no members; all behaviour comes from FileUtils2.
 */
public abstract class AbstractBaseWrapper extends FileUtils2 {
}
