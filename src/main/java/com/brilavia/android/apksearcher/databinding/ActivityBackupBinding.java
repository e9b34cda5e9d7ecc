/*
 * Inflates the backup screen and returns a binding with its root, app bar and toolbar. inflate
 * requires the app bar, the fragment container and the toolbar in that order. The first null
 * result is reported by resource name and, if the report returns, inflate returns null.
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

public final class ActivityBackupBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  public final ToolbarFix toolbar;

  public ActivityBackupBinding(ConstraintLayout root, AppBarLayout appbar, ToolbarFix toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityBackupBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_backup, null, false);
    // id tracks the current lookup so that the error message can name the one that failed.
    int id = R.id.appbar;
    missingView: {
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      // The root cast runs only after the app bar is found and throws ClassCastException if the
      // top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      // The fragment container must exist for inflation to succeed, so the layout can host
      // fragments.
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

      // Reached only when all three lookups gave non-null views.
      return new ActivityBackupBinding(root, appbar, toolbar);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // Callers receive null here if reportMissing returns normally.
    return null;
  }
}
