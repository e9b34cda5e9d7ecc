package unnamed;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;

/**
 * The text preference dialog, whose soft keyboard is asked for once its field has focus.
 */
public class EditTextPreferenceDialog extends EditTextPreferenceDialogFragmentCompat {

    public final void scheduleShowSoftInputInner() {
        scheduleShowSoftInput();
    }
}
