/*
 * Inflates the snapshot fragment layout and binds its list, ring-dots loading view, circular
 * progress indicator and view flipper to fields with the root ConstraintLayout. The four lookups
 * run in a fixed order inside the labelled block missingId. A null result breaks to the shared
 * error path, which names the ID held in id and returns null. The constructor runs only once every
 * view has been found.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.libchecker.view.app.CustomViewFlipper;
import com.ixrara.libchecker.view.app.RingDotsView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brilavia.android.apksearcher.R;

import rikka.widget.borderview.BorderRecyclerView;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentSnapshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BorderRecyclerView list;

  @NonNull
  public final RingDotsView loadingView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Stores the four children and the root as given. The static inflate supplies them only after
   * all null checks pass.
   */
  public FragmentSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderRecyclerView list, @NonNull RingDotsView loadingView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.list = list;
    this.loadingView = loadingView;
    this.progressIndicator = progressIndicator;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so the caller must
    // attach getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_snapshot, null, false);
    int id;
    missingId: {
      id = android.R.id.list;
      BorderRecyclerView list = BatteryIconProvider.findChild(root, id);
      if (list == null) {
        break missingId;
      }

      // The loading view's ID is R.id.loading, while its field is named loadingView.
      id = R.id.loading;
      RingDotsView loadingView = BatteryIconProvider.findChild(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // The circular indicator is a separate required view from the loading view above, and both
      // must be present for inflate to succeed.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = BatteryIconProvider.findChild(root, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.vf_container;
      CustomViewFlipper viewFlipper = BatteryIconProvider.findChild(root, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentSnapshotBinding((ConstraintLayout) root, list, loadingView,
          progressIndicator, viewFlipper);
    }
    // Example: if the list is missing, id still holds android.R.id.list, so the message ends with
    // android:id/list and none of the other three views is looked up.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
