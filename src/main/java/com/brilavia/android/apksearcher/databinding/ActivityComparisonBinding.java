/*
 * Inflates the comparison screen and returns a binding that exposes its root, app bar, ring-dot
 * loading view, recycler view, toolbar and view flipper. inflate checks five children in a fixed
 * order inside a labeled block. The first null result is reported by resource name and then, if
 * the report returns, inflate returns null.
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

public final class ActivityComparisonBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  /**
   * Holds the view found under R.id.loading, even though the field has a different name.
   */
  public final RingDotsView loadingView;

  public final BorderRecyclerView recyclerview;

  public final ToolbarFix toolbar;

  public final ViewFlipper vfContainer;

  /**
   * Parameter order differs from field order: the flipper comes first and the root third, so every
   * call site must follow this sequence and not the field order.
   */
  public ActivityComparisonBinding(ViewFlipper vfContainer, ToolbarFix toolbar,
      ConstraintLayout root, RingDotsView loading, AppBarLayout appbar,
      BorderRecyclerView recyclerview) {
    this.root = root;
    this.appbar = appbar;
    this.loadingView = loading;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.vfContainer = vfContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityComparisonBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_comparison, null, false);
    // Views are checked in the order appbar, loading, recyclerview, toolbar, vf_container; for
    // example, if both toolbar and vf_container are missing, toolbar is the one reported.
    int id = R.id.appbar;
    missingView: {
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      // Cast once the app bar is found; the top element must be a ConstraintLayout or a
      // ClassCastException follows.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.loading;
      RingDotsView loading = (RingDotsView) BatteryIconProvider.findView(rootView, id);
      if (loading == null) {
        break missingView;
      }

      id = R.id.recyclerview;
      BorderRecyclerView recyclerview = (BorderRecyclerView) BatteryIconProvider.findView(rootView, id);
      if (recyclerview == null) {
        break missingView;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = (ToolbarFix) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      id = R.id.vf_container;
      // ViewFlipper shows one child at a time, so the layout must nest its alternative states
      // inside it.
      ViewFlipper vfContainer = (ViewFlipper) BatteryIconProvider.findView(rootView, id);
      if (vfContainer == null) {
        break missingView;
      }

      // The arguments follow the constructor's order (flipper, toolbar, root, loading, app bar,
      // list); swapping two views of the same class would compile but store them in the wrong
      // fields.
      return new ActivityComparisonBinding(vfContainer, toolbar, root, loading, appbar, recyclerview);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns, the caller gets null and must check it.
    return null;
  }
}
