package unnamed;

import javax.inject.Provider;

/**
 * Provides a value (an injection provider).
 */
public interface ValueProvider extends Provider {
}
