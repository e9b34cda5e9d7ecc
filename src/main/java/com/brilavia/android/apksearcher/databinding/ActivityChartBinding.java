/*
 * Inflates the chart screen and returns a binding with its root, app bar and toolbar. inflate
 * checks the app bar, the fragment container and the toolbar in that order. The first null result
 * is reported by its resource name and, if the report returns, inflate returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ToolbarFix;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityChartBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  public final ToolbarFix toolbar;

  public ActivityChartBinding(ConstraintLayout root, AppBarLayout appbar, ToolbarFix toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityChartBinding inflate(LayoutInflater inflater) {
    // Inflated detached with a null parent; the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.activity_chart, null, false);
    // id always names the view being sought, so the error message can point at the failed lookup.
    int id = R.id.appbar;
    missingView: {
      // A null cast is legal, so the null test after it is what catches a missing view.
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      // Required even though it is not stored; a missing fragment container aborts the binding.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) BatteryIconProvider.findView(rootView, id);
      if (fragmentContainer == null) {
        break missingView;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = (ToolbarFix) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      // The root cast happens here, and it throws ClassCastException if the layout's top element
      // is not a ConstraintLayout.
      return new ActivityChartBinding((ConstraintLayout) rootView, appbar, toolbar);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // Null is the failure result when reportMissing returns normally.
    return null;
  }
}
