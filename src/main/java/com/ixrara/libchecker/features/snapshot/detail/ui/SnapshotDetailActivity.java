package com.ixrara.libchecker.features.snapshot.detail.ui;

import unnamed.BaseActivity;

/**
 * The diff detail of one app between two snapshots (extra EXTRA_ENTITY); the snapshot issue
 * completes it.
 */
public class SnapshotDetailActivity extends BaseActivity {
}
