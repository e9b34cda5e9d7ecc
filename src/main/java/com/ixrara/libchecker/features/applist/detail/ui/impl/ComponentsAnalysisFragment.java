package com.ixrara.libchecker.features.applist.detail.ui.impl;

import unnamed.ReferenceStatisticsFragment;

/**
 * The tab of one kind of components (services, activities, receivers, providers) or of the metadata.
 */
public final class ComponentsAnalysisFragment extends ReferenceStatisticsFragment {
}
