/*
 * Inflates the track screen layout and binds its app bar, list and toolbar to fields alongside the
 * root ConstraintLayout. The three lookups run in order inside the labelled block missingId. A
 * null result breaks to the shared error path, which reports the resource name of the ID held in
 * id and returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ToolbarFix;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BorderRecyclerView list;

  @NonNull
  public final ToolbarFix toolbar;

  /**
   * Stores the three children and the root as given. The static inflate calls it only after every
   * lookup has returned a non-null view.
   */
  public ActivityTrackBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BorderRecyclerView list, @NonNull ToolbarFix toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_track, null, false);
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = BatteryIconProvider.findChild(root, id);
      if (appbar == null) {
        break missingId;
      }

      // The list is looked up by the platform ID android.R.id.list, so its error message would
      // read android:id/list rather than an app resource name.
      id = android.R.id.list;
      BorderRecyclerView list = BatteryIconProvider.findChild(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = BatteryIconProvider.findChild(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ActivityTrackBinding((ConstraintLayout) root, appbar, list, toolbar);
    }
    // Example: if the toolbar is missing, appbar and list have already been found, id holds
    // R.id.toolbar, and the method returns null after reporting it.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
