package unnamed;

/**
 * Holder of helpers, and the context a JsonParser reads with.
 */
public class UriUtils {
}
