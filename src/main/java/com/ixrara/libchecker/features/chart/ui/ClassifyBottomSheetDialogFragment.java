package com.ixrara.libchecker.features.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import unnamed.ClassifyDialogView;
import unnamed.MultiTaskRunnable;
import unnamed.VersionInfo;

/**
 * The apps of a chart slice, in a bottom sheet under the slice's label. The title, Android version
 * and apps are set before the sheet shows and applied once its view exists.
 */
public final class ClassifyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public String pendingTitle;
    public VersionInfo pendingChart;
    public List pendingItems;
    public View root;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new ClassifyDialogView(requireContext());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        new MultiTaskRunnable(8, this).run();
    }
}
