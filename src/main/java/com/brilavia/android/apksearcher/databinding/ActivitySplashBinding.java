/*
 * Inflates the splash layout, requires the ad container and countdown views to exist, and keeps
 * only the root ConstraintLayout. A missing view is reported by the resource name of its ID, and
 * inflate then returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    // Both lookups run in order. If ad_container is missing, countdown is never looked up, and id
    // still holds R.id.ad_container for the message.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = BatteryIconProvider.findChild(root, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = BatteryIconProvider.findChild(root, id);
      if (countdown == null) {
        break missingId;
      }

      // The two views found above serve only as a presence check, and the binding has no field for
      // either of them.
      return new ActivitySplashBinding((ConstraintLayout) root);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
