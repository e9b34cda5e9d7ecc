package com.ixrara.libchecker.features.applist.detail.ui.impl;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * The tab of the permissions the package asks for, those not granted in red.
 */
public final class PermissionAnalysisFragment extends BaseDetailFragment {
}
