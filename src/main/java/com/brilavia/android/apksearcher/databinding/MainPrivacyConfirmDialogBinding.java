/*
 * Inflates the privacy confirmation dialog layout and checks for its negative, positive and
 * title_tv views in that order, wrapping the root FrameLayout once all three are found. None of
 * the child views are stored, so callers reach them through getRoot(). The first missing id is
 * named in the failure message.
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

public final class MainPrivacyConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MainPrivacyConfirmDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static MainPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.main_privacy_confirm_dialog, null, false);
    int id;
    missingId: {
      id = R.id.negative;
      TextView negative = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MainPrivacyConfirmDialogBinding((FrameLayout) view);
    }
    // Only reached through a break, with id set to the first child that was not found. Null is
    // returned if BindingErrors.fail returns.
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
