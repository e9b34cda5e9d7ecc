/*
 * Bottom sheet showing an XML text in an XmlDetailView with no title set.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SwitchTask;
import unnamed.XmlDetailView;

/**
 * An XML text (argument "text"): the manifest of the package on screen.
 */
public final class XmlBSDFragment extends BaseBottomSheetViewDialogFragment<XmlDetailView> {
    public final Lazy text = LazyKt.lazy(new SwitchTask(20, this));

    @Override
    public XmlDetailView initRootView() {
        return new XmlDetailView(requireContext());
    }

    @Override
    public void init() {
        CharSequence value = (CharSequence) text.getValue();
        // A missing argument shows an empty view instead of passing null to setText.
        root.setText(value != null ? value : "");
    }
}
