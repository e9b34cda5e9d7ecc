package com.ixrara.libraries.utils.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose content is one view made in code (root); init fills it once it is shown.
 */
public abstract class BaseBottomSheetViewDialogFragment<T extends View> extends BottomSheetDialogFragment {
    public T root;

    public abstract T initRootView();

    public abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = initRootView();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        init();
    }

    public T getRoot() {
        return root;
    }
}
