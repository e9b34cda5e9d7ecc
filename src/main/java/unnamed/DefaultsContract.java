package unnamed;

/**
 * Marks a defaults holder.
 */
public interface DefaultsContract {
}
