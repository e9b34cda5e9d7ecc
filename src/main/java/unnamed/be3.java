package unnamed;

import androidx.preference.Preference;

/**
 * Supplies a preference's summary text, computed from the preference itself.
 */
public interface be3 {
    CharSequence getSummary(Preference preference);
}
