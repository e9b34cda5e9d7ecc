package com.ixrara.libchecker.features.applist.detail.ui.impl;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * The tab of the packages of the classes in the package's dex files.
 */
public final class DexAnalysisFragment extends BaseDetailFragment {
    /** A row's long press copies it (SwitchDispatcher's long click), without the menu. */
    @Override
    protected boolean hasItemMenu() {
        return false;
    }
}
