/*
 * Bottom sheet showing the text of one signing certificate in an XmlDetailView titled as a
 * signature detail. initRootView builds and titles the view; init fills it with the text that the
 * SwitchTask provider reads lazily.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SwitchTask;
import unnamed.XmlDetailView;

/**
 * The detail of a signing certificate (argument EXTRA_SIGNATURE_DETAIL, a signature row's text).
 */
public final class SignatureDetailBSDFragment extends BaseBottomSheetViewDialogFragment<XmlDetailView> {
    public final Lazy detail = LazyKt.lazy(new SwitchTask(13, this));

    @Override
    public XmlDetailView initRootView() {
        XmlDetailView view = new XmlDetailView(requireContext());
        view.getHeaderView().getTitle().setText(R.string.signature_detail);
        return view;
    }

    @Override
    public void init() {
        // root is the view that initRootView returned.
        root.setText((String) detail.getValue());
    }
}
