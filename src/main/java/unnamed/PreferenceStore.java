package unnamed;

import android.content.SharedPreferences;

/**
 * Gives the shared preferences values are read from and written to.
 */
public interface PreferenceStore {
    SharedPreferences preferences();
}
