package com.ixrara.libchecker.features.album.comparison.ui;

import unnamed.BaseActivity;

/**
 * The comparison of two snapshots; the album issue completes it. Only the type a snapshot row's
 * click starts from is here.
 */
public class ComparisonActivity extends BaseActivity {
}
