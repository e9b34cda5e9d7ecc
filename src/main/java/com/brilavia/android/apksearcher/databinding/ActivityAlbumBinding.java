/*
 * Inflates the album screen layout and returns a binding that holds its root, app bar, border
 * recycler view and toolbar. inflate checks the three children in order and stops at the first
 * null result. It then reports that view's resource name and returns null if the report returns.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ToolbarFix;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlbumBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  public final BorderRecyclerView llContainer;

  public final ToolbarFix toolbar;

  public ActivityAlbumBinding(ConstraintLayout root, AppBarLayout appbar,
      BorderRecyclerView llContainer, ToolbarFix toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityAlbumBinding inflate(LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to the window.
    View rootView = inflater.inflate(R.layout.activity_album, null, false);
    int id = R.id.appbar;
    missingView: {
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      // This cast runs only after the app bar is found, and it needs the layout's top element to
      // be a ConstraintLayout or it throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ll_container;
      // Checked after the app bar, so if both are missing the message names appbar, the first
      // failure in order.
      BorderRecyclerView llContainer = (BorderRecyclerView) BatteryIconProvider.findView(rootView, id);
      if (llContainer == null) {
        break missingView;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = (ToolbarFix) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      // Reached only when all three lookups gave non-null views.
      return new ActivityAlbumBinding(root, appbar, llContainer, toolbar);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns normally, callers get null and must check for it before using the
    // binding.
    return null;
  }
}
