package com.ixrara.libchecker.features.applist.detail.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SwitchTask;

/**
 * The detail of a permission (argument EXTRA_ORIG_PERM_NAME, a permission row's name): its label,
 * description and the package that declares it, as the system knows them.
 */
public final class PermissionDetailDialogFragment extends DialogFragment {
    public final Lazy permissionName = LazyKt.lazy(new SwitchTask(0, this));

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String name = (String) permissionName.getValue();
        PackageManager packageManager = requireContext().getPackageManager();
        StringBuilder text = new StringBuilder(name);
        try {
            PermissionInfo info = packageManager.getPermissionInfo(name, 0);
            text.append("\n\n").append(info.loadLabel(packageManager));
            CharSequence description = info.loadDescription(packageManager);
            if (description != null) {
                text.append("\n").append(description);
            }
            text.append("\n\n").append(getString(R.string.lib_permission_provided_by_format, info.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Declared by no installed package: only its name is known.
        }
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.lib_permission_dialog_title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
