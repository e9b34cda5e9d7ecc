/*
 * Shows a slider from 1 to MAX_THRESHOLD that starts at the stored libRefThreshold, or
 * DEFAULT_THRESHOLD when none is stored. OK saves the slider's value to the preferences and
 * reports it; Cancel closes without writing anything.
 */
package com.ixrara.libchecker.features.settings.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

/**
 * Sets the library reference threshold (setting libRefThreshold): the statistics page shows only
 * the libraries at least that many apps reference.
 */
public final class LibThresholdDialogFragment extends DialogFragment {
    /** The threshold when none is set. */
    public static final int DEFAULT_THRESHOLD = 2;
    /**
     * Top of the slider's range; a stored value above it is shown as this.
     */
    public static final int MAX_THRESHOLD = 100;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Mode 0 is private; the same file and key are read here and written in the OK handler.
        SharedPreferences preferences = requireContext().getSharedPreferences("com.example.android.apksearcher_preferences", 0);
        Slider slider = new Slider(requireContext());
        slider.setId(R.id.lib_ref_threshold_slider);
        slider.setValueFrom(1);
        slider.setValueTo(MAX_THRESHOLD);
        slider.setStepSize(1);
        // The slider only accepts a value inside its range and on its steps, so the stored value
        // is capped first: 250 stored shows as 100, and nothing stored shows as 2.
        slider.setValue(Math.min(preferences.getInt("libRefThreshold", DEFAULT_THRESHOLD), MAX_THRESHOLD));
        int padding = getResources().getDimensionPixelSize(R.dimen.settings_dialog_padding);
        slider.setPadding(padding, padding, padding, 0);
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.lib_ref_threshold)
                .setView(slider)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With a start of 1 and a step of 1 the slider's float is a whole number, so
                    // the cast loses nothing.
                    int threshold = (int) slider.getValue();
                    // apply writes the file in the background; the report below does not wait for
                    // it.
                    preferences.edit().putInt("libRefThreshold", threshold).apply();
                    SettingsFragment.reportPreferenceChange(threshold, "libRefThreshold");
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
