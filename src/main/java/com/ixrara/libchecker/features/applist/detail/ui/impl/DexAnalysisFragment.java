package com.ixrara.libchecker.features.applist.detail.ui.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

import unnamed.SwitchDispatcher;

/**
 * The tab of the packages of the classes in the package's dex files.
 */
public final class DexAnalysisFragment extends BaseDetailFragment {
    /** A row's long press copies it (SwitchDispatcher's long click), without the menu. */
    @Override
    protected boolean hasItemMenu() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAdapter().setOnItemLongClickListener((adapter, itemView, position) ->
                new SwitchDispatcher(6, this, getAdapter()).onLongClick(itemView, position));
    }
}
