/*
 * Inflates the app list fragment layout, checks five child views in order, and keeps four of them
 * plus the root ConstraintLayout. The init_view result is stored in the field container, the list
 * uses the platform list ID, and vf_container becomes viewFlipper. If any lookup returns null, the
 * labelled block missingId is left by break. The error path then reports the ID that failed, so a
 * missing loading view still aborts the binding.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.libchecker.features.applist.ui.view.AppListInitialiseView;
import com.ixrara.libchecker.features.applist.ui.view.AppListRejectView;
import com.ixrara.libchecker.view.app.CustomViewFlipper;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_app_list. It holds the init view (as container), list, reject view and flipper, while
 * loading_view is required but not kept.
 */
public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The first-load view (init_view), read by the code as container. */
  @NonNull
  public final AppListInitialiseView container;

  @NonNull
  public final BorderRecyclerView list;

  @NonNull
  public final AppListRejectView rejectView;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Stores the four children as given, with no checks. The static inflate calls it only after
   * every lookup has succeeded.
   */
  public FragmentAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppListInitialiseView container, @NonNull BorderRecyclerView list,
      @NonNull AppListRejectView rejectView, @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.rejectView = rejectView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so attaching
    // getRoot() is up to the caller.
    View root = inflater.inflate(R.layout.fragment_app_list, null, false);
    int id;
    missingId: {
      id = R.id.init_view;
      AppListInitialiseView initView = BatteryIconProvider.findChild(root, id);
      if (initView == null) {
        break missingId;
      }

      id = android.R.id.list;
      BorderRecyclerView list = BatteryIconProvider.findChild(root, id);
      if (list == null) {
        break missingId;
      }

      // Example: a layout without loading_view makes inflate report R.id.loading_view and return
      // null, even though the view is discarded after this check.
      id = R.id.loading_view;
      LoadingIndicator loadingView = BatteryIconProvider.findChild(root, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reject_view;
      AppListRejectView rejectView = BatteryIconProvider.findChild(root, id);
      if (rejectView == null) {
        break missingId;
      }

      // The flipper is found under R.id.vf_container but exposed as viewFlipper.
      id = R.id.vf_container;
      CustomViewFlipper viewFlipper = BatteryIconProvider.findChild(root, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new FragmentAppListBinding((ConstraintLayout) root, initView, list, rejectView,
          viewFlipper);
    }
    // Reached only through a break. The message uses the full resource name of the ID in id, and
    // the method returns null instead of a binding.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
