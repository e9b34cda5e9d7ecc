package unnamed;

import android.content.SharedPreferences;

/**
 * Gives the shared preferences values are read from and written to.
 */
public interface PreferenceStore {
    SharedPreferences preferences();

    /** Keeps the value under the key. */
    default void put(String key, Boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
