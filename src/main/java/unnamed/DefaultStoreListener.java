package unnamed;

import java.util.Set;

/**
 * Hears the new set of a SharedStateStore.
 */
public interface DefaultStoreListener {
    void onChanged(Set<Object> snapshot);
}
