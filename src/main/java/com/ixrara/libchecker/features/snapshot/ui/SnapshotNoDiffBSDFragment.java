package com.ixrara.libchecker.features.snapshot.ui;

import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import unnamed.SnapshotNoDiffView;

/**
 * The sheet of a new, removed or unchanged app of a snapshot (argument EXTRA_DIFF_ITEM).
 */
public class SnapshotNoDiffBSDFragment extends BaseBottomSheetViewDialogFragment<SnapshotNoDiffView> {
    @Override
    public SnapshotNoDiffView initRootView() {
        return new SnapshotNoDiffView(requireContext());
    }

    @Override
    public void init() {
    }
}
