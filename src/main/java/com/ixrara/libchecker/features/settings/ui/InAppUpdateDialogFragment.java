/*
 * Builds the update channel dialog in code: a chip group with one chip per channel, stable and CI,
 * set as the dialog's view under a title with an OK button.
 */
package com.ixrara.libchecker.features.settings.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The in-app update dialog: which builds to get, the stable releases or the CI builds.
 */
public final class InAppUpdateDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ChipGroup channels = new ChipGroup(requireContext());
        channels.setId(R.id.update_channels);
        // Single selection together with required selection keeps exactly one chip checked:
        // tapping the checked chip leaves it checked, and tapping the other one moves the check
        // there.
        channels.setSingleSelection(true);
        channels.setSelectionRequired(true);
        int padding = getResources().getDimensionPixelSize(R.dimen.settings_dialog_padding);
        channels.setPadding(padding, padding, padding, 0);
        channels.addView(channel(R.id.update_channel_stable, R.string.settings_get_updates_in_app_chip_stable));
        channels.addView(channel(R.id.update_channel_ci, R.string.settings_get_updates_in_app_chip_ci));
        // Every new dialog starts on stable; check works by id, so the chips must already be added
        // with their ids set.
        channels.check(R.id.update_channel_stable);
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.settings_get_updates_in_app)
                .setView(channels)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Chips are not checkable by default; without setCheckable(true) the group could not check
     * them.
     */
    private Chip channel(int id, int text) {
        Chip chip = new Chip(requireContext());
        chip.setId(id);
        chip.setText(text);
        chip.setCheckable(true);
        return chip;
    }
}
