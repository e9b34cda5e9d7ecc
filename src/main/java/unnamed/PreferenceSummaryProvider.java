/*
 * Callback interface that returns the summary text for a given Preference.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceSummaryProvider {
    CharSequence getSummary(Preference preference);
}
