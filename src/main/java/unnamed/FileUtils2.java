package unnamed;

/**
 * Base class and holder of static file helpers.
 */
public class FileUtils2 {
}
