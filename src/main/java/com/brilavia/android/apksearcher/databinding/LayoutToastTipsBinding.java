/*
 * Inflates the toast tips layout with no parent and checks that its tv_tips child exists before
 * wrapping the root ConstraintLayout in a binding. A missing child is reported by its resource
 * name instead.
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

public final class LayoutToastTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutToastTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static LayoutToastTipsBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.layout_toast_tips, null, false);
    int id;
    // The labeled block lets a failed lookup break out to the shared error path while id still
    // holds the missing view's id. tvTips is only checked, not kept.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = (TextView) BatteryIconProvider.findChildViewById(view, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutToastTipsBinding((ConstraintLayout) view);
    }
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
