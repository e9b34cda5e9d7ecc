package com.ixrara.libchecker.features.chart.ui;

import androidx.fragment.app.Fragment;

import unnamed.Releasable;

/**
 * The charts of ChartActivity; the chart issue completes it. activeReleasable is the chart work
 * held while the screen shows it.
 */
public final class ChartFragment extends Fragment {
    public Releasable activeReleasable;
}
