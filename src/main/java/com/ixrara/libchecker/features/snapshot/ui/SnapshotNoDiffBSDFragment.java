/*
 * Shows a bottom sheet for one app taken from the serializable argument "EXTRA_DIFF_ITEM".
 * initRootView builds the view, and init fills its title, label, package name and version from the
 * item, or dismisses the sheet when the item is missing.
 */
package com.ixrara.libchecker.features.snapshot.ui;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import unnamed.SnapshotNoDiffView;

/**
 * The sheet of a new, removed or unchanged app of a snapshot (argument EXTRA_DIFF_ITEM): what it
 * is, its name, package name and version.
 */
public class SnapshotNoDiffBSDFragment extends BaseBottomSheetViewDialogFragment<SnapshotNoDiffView> {
    @Override
    public SnapshotNoDiffView initRootView() {
        return new SnapshotNoDiffView(requireContext());
    }

    @Override
    public void init() {
        // requireArguments throws when the fragment has no arguments at all, while a bundle
        // without the key gives null, which is handled below.
        SnapshotDiffItem item = (SnapshotDiffItem) requireArguments().getSerializable("EXTRA_DIFF_ITEM");
        if (item == null) {
            dismiss();
            return;
        }
        // newInstalled is tested before deleted, so an item flagged both ways gets the new-install
        // title.
        if (item.newInstalled) {
            root.title.setText(R.string.snapshot_detail_new_install_title);
        } else if (item.deleted) {
            root.title.setText(R.string.snapshot_detail_deleted_title);
        } else {
            root.title.setText(R.string.snapshot_empty_list_title);
        }
        root.appName.setText(item.labelDiff.oldValue);
        root.packageName.setText(item.packageName);
        // Only the old side of each diff is shown, e.g. version name "1.2" with code 12 reads "1.2
        // (12)".
        root.versionInfo.setText(item.versionNameDiff.oldValue + " (" + item.versionCodeDiff.oldValue + ")");
    }
}
