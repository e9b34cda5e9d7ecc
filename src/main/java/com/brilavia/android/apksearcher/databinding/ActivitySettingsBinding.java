/*
 * Inflates the settings screen layout and checks that eleven required child views exist before
 * wrapping it. Only the root ConstraintLayout is kept. The static inflate walks the IDs one at a
 * time inside the labelled block missingId, and each lookup result is null-checked. A null result
 * breaks out to the error path, which reports the ID still held in id and returns null. On
 * success, getRoot hands back the same object stored in rootView.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the tree is detached and
    // the caller must add getRoot() to a view hierarchy itself.
    View root = inflater.inflate(R.layout.activity_settings, null, false);
    // Holds the ID of the lookup in progress and is reassigned before every lookup. When a check
    // breaks out, it still names the first view that was not found, and the views after it are
    // never looked up.
    int id;
    missingId: {
      id = R.id.agreement_container;
      ConstraintLayout agreementContainer = BatteryIconProvider.findChild(root, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.check_version_container;
      ConstraintLayout checkVersionContainer = BatteryIconProvider.findChild(root, id);
      if (checkVersionContainer == null) {
        break missingId;
      }

      id = R.id.clear_container;
      ConstraintLayout clearContainer = BatteryIconProvider.findChild(root, id);
      if (clearContainer == null) {
        break missingId;
      }

      id = R.id.handle_privacy;
      ConstraintLayout handlePrivacy = BatteryIconProvider.findChild(root, id);
      if (handlePrivacy == null) {
        break missingId;
      }

      id = R.id.icp;
      TextView icp = BatteryIconProvider.findChild(root, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = BatteryIconProvider.findChild(root, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.policy_container;
      ConstraintLayout policyContainer = BatteryIconProvider.findChild(root, id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.problem_container;
      ConstraintLayout problemContainer = BatteryIconProvider.findChild(root, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = BatteryIconProvider.findChild(root, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. The binding it returns is not kept, so the title bar
      // is reachable only through the root.
      NavigatorLayoutBinding.bind(titleBarLayout);

      id = R.id.tv_clean;
      TextView tvClean = BatteryIconProvider.findChild(root, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = BatteryIconProvider.findChild(root, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivitySettingsBinding((ConstraintLayout) root);
    }
    // Example: if clear_container is absent, id still equals R.id.clear_container, so the message
    // ends with that ID's full resource name in package:type/entry form and the method returns
    // null instead of a binding.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
