package unnamed;

/**
 * Marks a holder whose kind picks what it does.
 */
public interface HolderContract {
}
