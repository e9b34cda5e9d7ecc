package com.ixrara.libchecker.features.applist.detail.ui.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.SignatureDetailBSDFragment;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

import unnamed.LibItemEntry;
import unnamed.SwitchDispatcher;

/**
 * The tab of the certificates the package is signed with.
 */
public final class SignaturesAnalysisFragment extends BaseDetailFragment {
    /** A row's long press copies it (SwitchDispatcher's long click), without the menu. */
    @Override
    protected boolean hasItemMenu() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAdapter().setOnItemLongClickListener((adapter, itemView, position) ->
                new SwitchDispatcher(12, this, getAdapter()).onLongClick(itemView, position));
        // A row's click shows the certificate's details.
        getAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            SignatureDetailBSDFragment sheet = new SignatureDetailBSDFragment();
            Bundle arguments = new Bundle();
            arguments.putString("EXTRA_SIGNATURE_DETAIL", ((LibItemEntry) getAdapter().getData().get(position)).item.source);
            sheet.setArguments(arguments);
            sheet.show(getChildFragmentManager(), SignatureDetailBSDFragment.class.getName());
        });
    }
}
