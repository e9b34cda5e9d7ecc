/*
 * Inflates the library reference screen and returns a binding with its root, app bar, list,
 * ring-dot loading view, toolbar and view flipper. inflate checks five children in a fixed order,
 * and the first null result is reported by resource name. If that report returns, inflate returns
 * null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.ToolbarFix;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.libchecker.view.app.RingDotsView;
import com.google.android.material.appbar.AppBarLayout;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityLibReferenceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  public final BorderRecyclerView list;

  public final RingDotsView loading;

  public final ToolbarFix toolbar;

  public final ViewFlipper vfContainer;

  /**
   * Parameter order is flipper, toolbar, root, loading, app bar, list, which differs from field
   * order, so callers must follow this sequence.
   */
  public ActivityLibReferenceBinding(ViewFlipper vfContainer, ToolbarFix toolbar,
      ConstraintLayout root, RingDotsView loading, AppBarLayout appbar,
      BorderRecyclerView list) {
    this.root = root;
    this.appbar = appbar;
    this.list = list;
    this.loading = loading;
    this.toolbar = toolbar;
    this.vfContainer = vfContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityLibReferenceBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller puts getRoot() on screen.
    View rootView = inflater.inflate(R.layout.activity_lib_reference, null, false);
    // id keeps the resource being sought so that the message after the block names the failed
    // lookup.
    int id = R.id.appbar;
    missingView: {
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      // The list uses the framework id android.R.id.list, not an app id, so a failure message for
      // it reads android:id/list.
      id = android.R.id.list;
      BorderRecyclerView list = (BorderRecyclerView) BatteryIconProvider.findView(rootView, id);
      if (list == null) {
        break missingView;
      }

      id = R.id.loading;
      // A null cast succeeds, so the following test is what detects a missing view.
      RingDotsView loading = (RingDotsView) BatteryIconProvider.findView(rootView, id);
      if (loading == null) {
        break missingView;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = (ToolbarFix) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      id = R.id.vf_container;
      ViewFlipper vfContainer = (ViewFlipper) BatteryIconProvider.findView(rootView, id);
      if (vfContainer == null) {
        break missingView;
      }

      // The root is cast here, so the layout's top element must be a ConstraintLayout; the
      // arguments follow the constructor's own order.
      return new ActivityLibReferenceBinding(vfContainer, toolbar, (ConstraintLayout) rootView,
          loading, appbar, list);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns, null goes back to the caller.
    return null;
  }
}
