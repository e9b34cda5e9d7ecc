/*
 * Inflates the main screen and returns a binding that exposes its root, app bar, coordinator
 * container, navigation view, horizontal progress indicator, toolbar and view pager. inflate
 * checks six children in order inside a labeled block. The first null result stops the sequence,
 * its resource name is reported, and inflate returns null if that report returns.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appbar;

  public final CoordinatorLayout container;

  /**
   * Typed as plain View, so whatever class the layout uses for nav_view is accepted without a
   * cast; callers must cast it themselves to use class-specific methods.
   */
  public final View navView;

  public final LinearProgressIndicator progressHorizontal;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewpager;

  /**
   * Argument order matches field order, and inflate passes the views in this same sequence.
   */
  public ActivityMainBinding(ConstraintLayout root, AppBarLayout appbar,
      CoordinatorLayout container, View navView, LinearProgressIndicator progressHorizontal,
      MaterialToolbar toolbar, ViewPager2 viewpager) {
    this.root = root;
    this.appbar = appbar;
    this.container = container;
    this.navView = navView;
    this.progressHorizontal = progressHorizontal;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated detached; the caller must attach getRoot() to the window.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Lookup order is appbar, container, nav_view, progress_horizontal, toolbar, viewpager; if
    // both container and viewpager are missing, container is the one named in the message.
    int id = R.id.appbar;
    missingView: {
      AppBarLayout appbar = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (appbar == null) {
        break missingView;
      }

      id = R.id.container;
      // Casting a null result is legal, so a missing view reaches the null test rather than
      // throwing; a view of another class throws ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) BatteryIconProvider.findView(rootView, id);
      if (container == null) {
        break missingView;
      }

      id = R.id.nav_view;
      // No cast here, so only absence, not class, can fail this step.
      View navView = BatteryIconProvider.findView(rootView, id);
      if (navView == null) {
        break missingView;
      }

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal =
          (LinearProgressIndicator) BatteryIconProvider.findView(rootView, id);
      if (progressHorizontal == null) {
        break missingView;
      }

      id = R.id.toolbar;
      // The toolbar is cast to MaterialToolbar, so the layout must declare that class or a
      // subclass.
      MaterialToolbar toolbar = (MaterialToolbar) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) BatteryIconProvider.findView(rootView, id);
      if (viewpager == null) {
        break missingView;
      }

      // The root is cast here, and it needs the layout's top element to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appbar, container, navView,
          progressHorizontal, toolbar, viewpager);
    }

    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns normally, callers must handle this null.
    return null;
  }
}
