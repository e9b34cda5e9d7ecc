/*
 * Inflates the library reference fragment layout and keeps its list, loading view and view flipper
 * with the root ConstraintLayout. Lookups for android.R.id.list, R.id.loading_view and
 * R.id.vf_container run in that order inside the labelled block missingId. A null result breaks to
 * the shared error path, so later views are never looked up and the method returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.libchecker.features.statistics.ui.view.LibReferenceLoadingView;
import com.ixrara.libchecker.view.app.CustomViewFlipper;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentLibReferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BorderRecyclerView list;

  @NonNull
  public final LibReferenceLoadingView loadingView;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Stores the three children and the root as given. The static inflate calls it only once every
   * lookup has returned a view.
   */
  public FragmentLibReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderRecyclerView list, @NonNull LibReferenceLoadingView loadingView,
      @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.list = list;
    this.loadingView = loadingView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so the caller must
    // attach getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_lib_reference, null, false);
    int id;
    missingId: {
      id = android.R.id.list;
      BorderRecyclerView list = BatteryIconProvider.findChild(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LibReferenceLoadingView loadingView = BatteryIconProvider.findChild(root, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.vf_container;
      CustomViewFlipper viewFlipper = BatteryIconProvider.findChild(root, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentLibReferenceBinding((ConstraintLayout) root, list, loadingView,
          viewFlipper);
    }
    // Example: if only vf_container is missing, the list and loading view are found first and the
    // message ends with the resource name of vf_container.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
