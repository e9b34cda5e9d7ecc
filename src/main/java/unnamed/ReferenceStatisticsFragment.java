package unnamed;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;

/**
 * A detail tab whose rows the library statistics count (native libraries, components): a row's
 * long-press menu opens the apps that use the same library.
 */
public abstract class ReferenceStatisticsFragment extends BaseDetailFragment {
}
