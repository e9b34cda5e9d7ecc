/*
 * Inflates the snapshot detail layout, checks five required child views in a fixed order and keeps
 * all of them as fields beside the root CoordinatorLayout. Each lookup is null-checked inside the
 * labelled block missingId. The first one that fails breaks to the shared error path, so later IDs
 * are skipped. The constructor runs only when every lookup succeeds, so each field holds a view
 * found in the same inflated tree.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ToolbarFix;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixrara.libchecker.features.snapshot.detail.ui.view.SnapshotTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySnapshotDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final BorderRecyclerView list;

  @NonNull
  public final SnapshotTitleView snapshotTitle;

  @NonNull
  public final ToolbarFix toolbar;

  /**
   * Stores the references as given, with no checks. The static inflate is the path that ensures
   * they all come from one inflated layout.
   */
  public ActivitySnapshotDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppBarLayout headerLayout,
      @NonNull BorderRecyclerView list, @NonNull SnapshotTitleView snapshotTitle,
      @NonNull ToolbarFix toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.list = list;
    this.snapshotTitle = snapshotTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapshotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so adding getRoot()
    // to a hierarchy is left to the caller.
    View root = inflater.inflate(R.layout.activity_snapshot_detail, null, false);
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = BatteryIconProvider.findChild(root, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      AppBarLayout headerLayout = BatteryIconProvider.findChild(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The list uses the platform ID android.R.id.list rather than an app ID, so a missing list
      // would be reported as android:id/list.
      id = android.R.id.list;
      BorderRecyclerView list = BatteryIconProvider.findChild(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.snapshot_title;
      SnapshotTitleView snapshotTitle = BatteryIconProvider.findChild(root, id);
      if (snapshotTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = BatteryIconProvider.findChild(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout whose root element is another type fails
      // here with ClassCastException.
      return new ActivitySnapshotDetailBinding((CoordinatorLayout) root, collapsingToolbar,
          headerLayout, list, snapshotTitle, toolbar);
    }
    // Reached only through a break, with id holding the ID that was not found. The method then
    // returns null rather than a binding.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
