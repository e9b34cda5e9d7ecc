package unnamed;

import androidx.preference.Preference;

/**
 * Told of each change of a setting on the settings page, before the change is kept.
 */
public interface PreferenceChangeListener {
    void onPreferenceChange(Preference preference, Object newValue);
}
