/*
 * Inflates a layout whose root element is a single MaterialSwitch and wraps it as the binding's
 * root, with no child lookups.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.brilavia.android.apksearcher.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class LayoutAbiChartSwitchBinding implements ViewBinding {
  @NonNull
  public final MaterialSwitch rootView;

  public LayoutAbiChartSwitchBinding(@NonNull MaterialSwitch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbiChartSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_abi_chart_switch, null, false);
    // A null root is reported with the literal "rootView", and null is returned instead of a
    // binding.
    if (root == null) {
      BindingErrors.reportMissing("rootView");
      return null;
    }
    // Throws ClassCastException if the layout's root element is not a MaterialSwitch.
    MaterialSwitch materialSwitch = (MaterialSwitch) root;

    return new LayoutAbiChartSwitchBinding(materialSwitch);
  }
}
