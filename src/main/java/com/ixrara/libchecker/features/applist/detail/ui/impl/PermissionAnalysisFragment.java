package com.ixrara.libchecker.features.applist.detail.ui.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.PermissionDetailDialogFragment;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

import unnamed.LibItemEntry;

/**
 * The tab of the permissions the package asks for, those not granted in red.
 */
public final class PermissionAnalysisFragment extends BaseDetailFragment {
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A row's click shows what the system knows of the permission.
        getAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            PermissionDetailDialogFragment dialog = new PermissionDetailDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_ORIG_PERM_NAME", ((LibItemEntry) getAdapter().getData().get(position)).item.name);
            dialog.setArguments(arguments);
            dialog.show(getChildFragmentManager(), PermissionDetailDialogFragment.class.getName());
        });
    }
}
