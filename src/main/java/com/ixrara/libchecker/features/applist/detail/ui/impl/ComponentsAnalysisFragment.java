package com.ixrara.libchecker.features.applist.detail.ui.impl;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * The tab of one kind of components (services, activities, receivers, providers) or of the metadata.
 */
public final class ComponentsAnalysisFragment extends BaseDetailFragment {
}
