package unnamed;

import android.content.SharedPreferences;

/**
 * Values kept under keys in shared preferences.
 */
public class PreferenceStore {
    private final SharedPreferences store;

    public PreferenceStore(SharedPreferences store) {
        this.store = store;
    }

    public void put(String key, Boolean value) {
        store.edit().putBoolean(key, value).apply();
    }
}
