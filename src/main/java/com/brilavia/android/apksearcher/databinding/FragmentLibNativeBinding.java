/*
 * Inflates the native-library fragment layout and binds its component list and tab layout
 * alongside the root LinearLayout. The list is found under the platform ID android.R.id.list.
 * Lookups run in order inside the labelled block missingId, and the first null result breaks to
 * the error path, which names that ID and returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.view.ComponentRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentLibNativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComponentRecyclerView componentList;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentLibNativeBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentRecyclerView componentList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.componentList = componentList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibNativeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_lib_native, null, false);
    int id;
    missingId: {
      // Because the ID is android.R.id.list, a missing list is reported as android:id/list, and
      // the tab layout is then never looked up.
      id = android.R.id.list;
      ComponentRecyclerView componentList = BatteryIconProvider.findChild(root, id);
      if (componentList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = BatteryIconProvider.findChild(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentLibNativeBinding((LinearLayout) root, componentList, tabLayout);
    }
    // Reached only through a break, with id holding the failing ID. The method returns null in
    // place of a binding.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
