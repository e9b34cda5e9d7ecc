/*
 * Inflates the suggestion form layout and checks that its submit button, two text inputs, title
 * bar and count label exist. Only the root LinearLayout is kept. Lookups run in order inside the
 * labelled block missingId. The first null result breaks to the error path, which names the ID
 * still in id and returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySuggestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent and attachToRoot false, so the caller must
    // attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_suggest, null, false);
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = BatteryIconProvider.findChild(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contact_details;
      EditText contactDetails = BatteryIconProvider.findChild(root, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = BatteryIconProvider.findChild(root, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = BatteryIconProvider.findChild(root, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. The NavigatorLayoutBinding it returns is dropped, so
      // the title bar is reached only through the root.
      NavigatorLayoutBinding.bind(titleBarLayout);

      id = R.id.tv_count;
      TextView tvCount = BatteryIconProvider.findChild(root, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivitySuggestBinding((LinearLayout) root);
    }
    BindingErrors.reportMissing("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
