package com.ixrara.libchecker.features.applist.detail.ui.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

import unnamed.SwitchDispatcher;

/**
 * The tab of a HarmonyOS package's abilities (none on Android).
 */
public final class AbilityAnalysisFragment extends BaseDetailFragment {
    /** A row's long press copies it (SwitchDispatcher's long click), without the menu. */
    @Override
    protected boolean hasItemMenu() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAdapter().setOnItemLongClickListener((adapter, itemView, position) ->
                new SwitchDispatcher(0, this, getAdapter()).onLongClick(itemView, position));
    }
}
