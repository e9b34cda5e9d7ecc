package unnamed;

/**
 * The alternative names a serialized element may also be read under.
 */
public interface NameAnnotation {
    String[] names();
}
