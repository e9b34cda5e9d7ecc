/*
 * Inflates the app detail screen, whose coordinator root holds a collapsing header, tab bar,
 * toolbar and view pager, and returns a binding that exposes ten of those children. inflate makes
 * eleven lookups in a fixed order inside a labeled block. A null result stops the sequence,
 * reports the resource name held in id, and leads to a null return if the report returns. Only a
 * run in which every lookup succeeds reaches the constructor.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ToolbarFix;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrara.libchecker.features.applist.detail.ui.view.DetailsTitleView;
import com.ixrara.libchecker.features.applist.detail.ui.view.TextSwitcherView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so each inflation produces its own binding
 * over its own view tree.
 */
public final class ActivityAppDetailBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout detailToolbarContainer;

  public final DetailsTitleView detailsTitle;

  public final LinearLayout headerContentLayout;

  public final AppBarLayout headerLayout;

  public final RecyclerView rvToolbar;

  public final TabLayout tabLayout;

  public final ToolbarFix toolbar;

  public final TextSwitcherView tsComponentCount;

  public final ViewPager2 viewpager;

  /**
   * Argument order matches field order, so inflate must pass the views in this same sequence.
   */
  public ActivityAppDetailBinding(CoordinatorLayout root,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout detailToolbarContainer,
      DetailsTitleView detailsTitle, LinearLayout headerContentLayout, AppBarLayout headerLayout,
      RecyclerView rvToolbar, TabLayout tabLayout, ToolbarFix toolbar,
      TextSwitcherView tsComponentCount, ViewPager2 viewpager) {
    this.root = root;
    this.collapsingToolbar = collapsingToolbar;
    this.detailToolbarContainer = detailToolbarContainer;
    this.detailsTitle = detailsTitle;
    this.headerContentLayout = headerContentLayout;
    this.headerLayout = headerLayout;
    this.rvToolbar = rvToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tsComponentCount = tsComponentCount;
    this.viewpager = viewpager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityAppDetailBinding inflate(LayoutInflater inflater) {
    // Inflated detached with a null parent; the caller is responsible for attaching getRoot().
    View rootView = inflater.inflate(R.layout.activity_app_detail, null, false);
    // The order of lookups decides which view is reported: if both tab_layout and viewpager are
    // missing, tab_layout is checked first, so the message names it.
    int id = R.id.collapsing_toolbar;
    missingView: {
      // A cast of null succeeds, which is why the null test can follow it; a view of another class
      // throws ClassCastException instead.
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) BatteryIconProvider.findView(rootView, id);
      if (collapsingToolbar == null) {
        break missingView;
      }

      id = R.id.detail_toolbar_container;
      LinearLayout detailToolbarContainer = (LinearLayout) BatteryIconProvider.findView(rootView, id);
      if (detailToolbarContainer == null) {
        break missingView;
      }

      id = R.id.details_title;
      // DetailsTitleView is a custom view class, so the layout must declare exactly that class or
      // a subclass for this cast to pass.
      DetailsTitleView detailsTitle = (DetailsTitleView) BatteryIconProvider.findView(rootView, id);
      if (detailsTitle == null) {
        break missingView;
      }

      id = R.id.header_content_layout;
      LinearLayout headerContentLayout = (LinearLayout) BatteryIconProvider.findView(rootView, id);
      if (headerContentLayout == null) {
        break missingView;
      }

      id = R.id.header_layout;
      AppBarLayout headerLayout = (AppBarLayout) BatteryIconProvider.findView(rootView, id);
      if (headerLayout == null) {
        break missingView;
      }

      id = R.id.rv_toolbar;
      RecyclerView rvToolbar = (RecyclerView) BatteryIconProvider.findView(rootView, id);
      if (rvToolbar == null) {
        break missingView;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) BatteryIconProvider.findView(rootView, id);
      if (tabLayout == null) {
        break missingView;
      }

      id = R.id.toolbar;
      ToolbarFix toolbar = (ToolbarFix) BatteryIconProvider.findView(rootView, id);
      if (toolbar == null) {
        break missingView;
      }

      id = R.id.ts_component_count;
      // TextSwitcherView is a custom view; the same class requirement applies as for the details
      // title.
      TextSwitcherView tsComponentCount = (TextSwitcherView) BatteryIconProvider.findView(rootView, id);
      if (tsComponentCount == null) {
        break missingView;
      }

      // tv_items must be present for inflation to succeed, and a missing one is reported like any
      // other.
      id = R.id.tv_items;
      TextView tvItems = (TextView) BatteryIconProvider.findView(rootView, id);
      if (tvItems == null) {
        break missingView;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) BatteryIconProvider.findView(rootView, id);
      if (viewpager == null) {
        break missingView;
      }

      // The root is cast to CoordinatorLayout, so the layout's top element must be one.
      return new ActivityAppDetailBinding((CoordinatorLayout) rootView, collapsingToolbar,
          detailToolbarContainer, detailsTitle, headerContentLayout, headerLayout, rvToolbar,
          tabLayout, toolbar, tsComponentCount, viewpager);
    }

    // Reached only through a break; id still holds the resource whose lookup returned null.
    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    // If reportMissing returns, a null binding goes back to the caller, who must handle it.
    return null;
  }
}
