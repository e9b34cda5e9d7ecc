package com.ixrara.libchecker.features.applist.detail.ui.impl;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * The tab of a HarmonyOS package's abilities (none on Android).
 */
public final class AbilityAnalysisFragment extends BaseDetailFragment {
    /** A row's long press copies it (SwitchDispatcher's long click), without the menu. */
    @Override
    protected boolean hasItemMenu() {
        return false;
    }
}
