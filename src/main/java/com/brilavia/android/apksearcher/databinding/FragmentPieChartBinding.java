/*
 * Inflates the pie chart fragment layout and exposes its dashboard container, features flexbox and
 * horizontal progress indicator beside the root LinearLayout. The three lookups run in order
 * inside the labelled block missingId. The first null result breaks to the error path, which
 * reports the resource name of the ID still held in id and returns null. The constructor runs only
 * when all three views were found.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentPieChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardContainer;

  @NonNull
  public final FlexboxLayout featuresContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Stores the children and the root as given, with no checks of its own.
   */
  public FragmentPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardContainer, @NonNull FlexboxLayout featuresContainer,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.dashboardContainer = dashboardContainer;
    this.featuresContainer = featuresContainer;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so attaching
    // getRoot() is left to the caller.
    View root = inflater.inflate(R.layout.fragment_pie_chart, null, false);
    int id;
    missingId: {
      id = R.id.dashboard_container;
      LinearLayout dashboardContainer = BatteryIconProvider.findChild(root, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.features_container;
      FlexboxLayout featuresContainer = BatteryIconProvider.findChild(root, id);
      if (featuresContainer == null) {
        break missingId;
      }

      // The indicator is found under R.id.progress_horizontal but exposed as progressIndicator, so
      // the ID and the field name differ.
      id = R.id.progress_horizontal;
      LinearProgressIndicator progressIndicator = BatteryIconProvider.findChild(root, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentPieChartBinding((LinearLayout) root, dashboardContainer,
          featuresContainer, progressIndicator);
    }
    // Example: if features_container is absent, the dashboard has already been found, id still
    // holds R.id.features_container, and the progress indicator is never looked up.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
