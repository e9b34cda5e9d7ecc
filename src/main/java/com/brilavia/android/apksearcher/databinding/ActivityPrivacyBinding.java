/*
 * Inflates the privacy settings screen and confirms that nineteen child views exist, checked one
 * by one in a fixed order, before returning a binding that exposes only the root. Each lookup sits
 * in a labeled block, and the first null result breaks out to an error report naming that view's
 * resource. If the report returns, inflate returns null. The last check also passes the title bar
 * view to NavigatorLayoutBinding.bind.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

/**
 * The binding has one field, so callers reach child views through getRoot() rather than through
 * typed fields.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  public final ConstraintLayout root;

  public ActivityPrivacyBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller must put getRoot() on screen.
    View rootView = inflater.inflate(R.layout.activity_privacy, null, false);
    // id always holds the view being sought. For example, if app_list_title and storage_info_title
    // are both missing, app_list_title is checked first and is the one reported.
    int id = R.id.app_list_container;
    missingView: {
      // Casting null is legal in Java, so the null test is what detects absence, while a view of
      // the wrong class throws ClassCastException.
      ConstraintLayout appListContainer = (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (appListContainer == null) {
        break missingView;
      }

      id = R.id.app_list_switcher;
      TextView appListSwitcher = (TextView) BatteryIconProvider.findView(rootView, id);
      if (appListSwitcher == null) {
        break missingView;
      }

      id = R.id.app_list_title;
      TextView appListTitle = (TextView) BatteryIconProvider.findView(rootView, id);
      if (appListTitle == null) {
        break missingView;
      }

      id = R.id.device_info_container;
      ConstraintLayout deviceInfoContainer = (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (deviceInfoContainer == null) {
        break missingView;
      }

      id = R.id.device_info_switcher;
      TextView deviceInfoSwitcher = (TextView) BatteryIconProvider.findView(rootView, id);
      if (deviceInfoSwitcher == null) {
        break missingView;
      }

      id = R.id.device_info_title;
      TextView deviceInfoTitle = (TextView) BatteryIconProvider.findView(rootView, id);
      if (deviceInfoTitle == null) {
        break missingView;
      }

      id = R.id.divider;
      // Looked up as plain View with no cast, so any view class passes; only absence fails.
      View divider = BatteryIconProvider.findView(rootView, id);
      if (divider == null) {
        break missingView;
      }

      id = R.id.interval;
      // Also taken as plain View, so only a missing interval view can stop inflation here.
      View interval = BatteryIconProvider.findView(rootView, id);
      if (interval == null) {
        break missingView;
      }

      id = R.id.iv_ad_switch;
      // Must be an ImageView or a subclass, or the cast throws.
      ImageView ivAdSwitch = (ImageView) BatteryIconProvider.findView(rootView, id);
      if (ivAdSwitch == null) {
        break missingView;
      }

      id = R.id.iv_content_switch;
      ImageView ivContentSwitch = (ImageView) BatteryIconProvider.findView(rootView, id);
      if (ivContentSwitch == null) {
        break missingView;
      }

      id = R.id.location_info_container;
      ConstraintLayout locationInfoContainer = (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (locationInfoContainer == null) {
        break missingView;
      }

      id = R.id.location_info_switcher;
      TextView locationInfoSwitcher = (TextView) BatteryIconProvider.findView(rootView, id);
      if (locationInfoSwitcher == null) {
        break missingView;
      }

      id = R.id.location_info_title;
      TextView locationInfoTitle = (TextView) BatteryIconProvider.findView(rootView, id);
      if (locationInfoTitle == null) {
        break missingView;
      }

      id = R.id.recommend_ad_container;
      ConstraintLayout recommendAdContainer = (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (recommendAdContainer == null) {
        break missingView;
      }

      id = R.id.recommend_content_container;
      ConstraintLayout recommendContentContainer =
          (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (recommendContentContainer == null) {
        break missingView;
      }

      id = R.id.storage_info_container;
      ConstraintLayout storageInfoContainer = (ConstraintLayout) BatteryIconProvider.findView(rootView, id);
      if (storageInfoContainer == null) {
        break missingView;
      }

      id = R.id.storage_info_switcher;
      TextView storageInfoSwitcher = (TextView) BatteryIconProvider.findView(rootView, id);
      if (storageInfoSwitcher == null) {
        break missingView;
      }

      id = R.id.storage_info_title;
      TextView storageInfoTitle = (TextView) BatteryIconProvider.findView(rootView, id);
      if (storageInfoTitle == null) {
        break missingView;
      }

      id = R.id.title_bar_layout;
      // Looked up as plain View, since the layout may declare any class for it.
      View titleBarLayout = BatteryIconProvider.findView(rootView, id);
      if (titleBarLayout == null) {
        break missingView;
      }
      // Runs only after the null check, so bind always receives the title bar view itself and
      // never null.
      NavigatorLayoutBinding.bind(titleBarLayout);

      // Reached only when all nineteen lookups succeed; the root cast needs a ConstraintLayout top
      // element.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView);
    }

    // Reached only through a break, so id names the first view that was missing.
    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns, null is the failure result and callers must check for it.
    return null;
  }
}
