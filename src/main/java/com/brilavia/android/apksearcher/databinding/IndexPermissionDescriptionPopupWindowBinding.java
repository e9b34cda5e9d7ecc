/*
 * Inflates the permission description popup layout and checks that its app list text, agree and
 * disagree buttons and privacy agreement text exist. Only the root FrameLayout is kept. Lookups
 * run in order inside the labelled block missingId. The first null result breaks to the error
 * path, which reports the ID still held in id and returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class IndexPermissionDescriptionPopupWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IndexPermissionDescriptionPopupWindowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexPermissionDescriptionPopupWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so the caller must
    // place getRoot() in a window or hierarchy itself.
    View root = inflater.inflate(R.layout.index_permission_description_popup_window, null, false);
    int id;
    missingId: {
      id = R.id.app_list;
      TextView appList = BatteryIconProvider.findChild(root, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.permission_agree_btn;
      TextView permissionAgreeBtn = BatteryIconProvider.findChild(root, id);
      if (permissionAgreeBtn == null) {
        break missingId;
      }

      id = R.id.permission_disagree_btn;
      TextView permissionDisagreeBtn = BatteryIconProvider.findChild(root, id);
      if (permissionDisagreeBtn == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = BatteryIconProvider.findChild(root, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      // The four TextViews serve only as a presence check, and the binding has no field for them.
      // The cast needs the root element to be a FrameLayout.
      return new IndexPermissionDescriptionPopupWindowBinding((FrameLayout) root);
    }
    // Reached only through a break. It reports the first missing ID by its full resource name,
    // then returns null instead of a binding.
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
