/*
 * Raises the failure for a saved-state key with no usable value.
 */
package unnamed;

/**
 * The failures of reading saved state.
 */
public final class SavedStateErrors {
    private SavedStateErrors() {
    }

    /**
     * Never returns normally; the message names the key.
     */
    public static void keyNotFound(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }
}
