/*
 * Updates the feedback screen's character counter after each edit by formatting the current length
 * into the suggestion_limit_tips string. The other two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.settings.view.SuggestActivity;

/**
 * Shows how many characters of the feedback message are typed, in the screen's tv_count.
 */
public final class SuggestionWatcher implements TextWatcher {
    public final SuggestActivity activity;

    public SuggestionWatcher(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skips the update when the activity has no count view.
        if (activity.countView != null) {
            // length counts chars, so a character outside the Basic Multilingual Plane counts as
            // two.
            activity.countView.setText(activity.getString(R.string.suggestion_limit_tips, s.length()));
        }
    }
}
