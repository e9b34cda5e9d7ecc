/*
 * Inflates the load-failed tips layout and checks that retry_btn and then tv_tips are present
 * before returning a binding that holds only the root ConstraintLayout.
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

public final class LoadFailedTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LoadFailedTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static LoadFailedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.load_failed_tips, null, false);
    ConstraintLayout rootView = (ConstraintLayout) view;
    int id;
    missingId: {
      id = R.id.retry_btn;
      TextView retryBtn = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it on the first missing view, so the error names
      // retry_btn if both are absent.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LoadFailedTipsBinding(rootView);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message, and null is returned if BindingErrors.fail comes back.
    String missingId = view.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
