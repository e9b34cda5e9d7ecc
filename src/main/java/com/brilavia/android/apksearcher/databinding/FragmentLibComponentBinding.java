/*
 * Inflates a layout whose root element is itself a ComponentRecyclerView and wraps it without any
 * child lookups. The same instance fills both rootView and componentList, so getRoot() and
 * componentList refer to one object.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixrara.libchecker.features.applist.detail.ui.view.ComponentRecyclerView;
import com.brilavia.android.apksearcher.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentLibComponentBinding implements ViewBinding {
  @NonNull
  public final ComponentRecyclerView rootView;

  @NonNull
  public final ComponentRecyclerView componentList;

  public FragmentLibComponentBinding(@NonNull ComponentRecyclerView rootView,
      @NonNull ComponentRecyclerView componentList) {
    this.rootView = rootView;
    this.componentList = componentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibComponentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_lib_component, null, false);
    // On a null root, the literal "rootView" is reported and null is returned. No resource name is
    // looked up on this path.
    if (root == null) {
      BindingErrors.reportMissing("rootView");
      return null;
    }
    // Throws ClassCastException if the layout's root element is not a ComponentRecyclerView.
    ComponentRecyclerView componentRecyclerView = (ComponentRecyclerView) root;

    // The root view is also the component list.
    return new FragmentLibComponentBinding(componentRecyclerView, componentRecyclerView);
  }
}
