package com.ixrara.libchecker.features.chart.ui;

import unnamed.BaseActivity;

/**
 * The charts screen; the chart issue completes it.
 */
public final class ChartActivity extends BaseActivity {
}
