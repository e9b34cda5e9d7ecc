package unnamed;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Gives the shared preferences values are read from and written to.
 */
public interface PreferenceStore {
    SharedPreferences preferences();

    /** Keeps the value under the key. */
    default void put(String key, Boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
    /** The app's default preferences, opened on first use. */
    Lazy preferences = LazyKt.lazy(new LazyValueFactory(26));
}
