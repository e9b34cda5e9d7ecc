package unnamed;

/**
 * A node that names the shared key nodes of its kind are found by.
 */
public interface DefaultSource {
    Object getDefault();
}
