package com.ixrara.libchecker.features.home.ui;

import unnamed.BaseActivity;

/**
 * The app-analysis screen (app list, statistics, snapshots); the app-list issue completes it.
 */
public final class AppListActivity extends BaseActivity {
}
