package com.ixrara.libchecker.features.applist.detail.ui.impl;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * The tab of a HarmonyOS package's abilities (none on Android).
 */
public final class AbilityAnalysisFragment extends BaseDetailFragment {
}
