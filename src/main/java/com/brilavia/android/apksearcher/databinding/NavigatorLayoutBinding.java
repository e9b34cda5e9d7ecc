/*
 * Binds the navigator bar layout. bind() looks up nav_title and return_btn under a given root and
 * keeps both as fields, while inflate() creates that root with no parent and passes it to bind().
 * Either path stops at the first missing child and reports its resource name.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class NavigatorLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ImageView returnBtn;

  public NavigatorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView navTitle,
      @NonNull ImageView returnBtn) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.returnBtn = returnBtn;
  }

  /**
   * Works on any already-inflated view, so the root must be a RelativeLayout for the cast below to
   * succeed.
   */
  public static NavigatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_title;
      TextView navTitle = (TextView) BatteryIconProvider.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = (ImageView) BatteryIconProvider.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      return new NavigatorLayoutBinding((RelativeLayout) rootView, navTitle, returnBtn);
    }
    // id still holds the id whose lookup failed, for example return_btn when nav_title was found.
    // Null is returned if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static NavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.navigator_layout, null, false));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
