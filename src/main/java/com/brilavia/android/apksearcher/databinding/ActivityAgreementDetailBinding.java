/*
 * Inflates the agreement detail layout and checks that five child views are present before
 * returning a binding that keeps the root, the web view and the nested navigator binding. The
 * static inflate method looks the views up in a fixed order inside a labeled block. The first null
 * result breaks out to an error report that names that view's resource, and if that report
 * returns, inflate returns null.
 */
package com.brilavia.android.apksearcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brilavia.android.apksearcher.R;

import unnamed.BatteryIconProvider;
import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityAgreementDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final WebView container;

  public final NavigatorLayoutBinding navigatorLayout;

  public ActivityAgreementDetailBinding(LinearLayout root, WebView container,
      NavigatorLayoutBinding navigatorLayout) {
    this.root = root;
    this.container = container;
    this.navigatorLayout = navigatorLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityAgreementDetailBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must put getRoot() on screen itself,
    // for example as the activity content view.
    View rootView = inflater.inflate(R.layout.activity_agreement_detail, null, false);
    // id always holds the resource currently being looked up, so the message after the block names
    // whichever lookup failed, in the form package:id/name.
    int id = R.id.ad_container;
    missingView: {
      // Casting null is legal in Java, so the cast can come before the null test; a view of a
      // different class would throw ClassCastException instead.
      FrameLayout adContainer = (FrameLayout) BatteryIconProvider.findView(rootView, id);
      if (adContainer == null) {
        break missingView;
      }

      id = R.id.container;
      WebView container = (WebView) BatteryIconProvider.findView(rootView, id);
      if (container == null) {
        break missingView;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) BatteryIconProvider.findView(rootView, id);
      if (loadingView == null) {
        break missingView;
      }

      id = R.id.navigator_layout;
      View navigatorLayout = BatteryIconProvider.findView(rootView, id);
      if (navigatorLayout == null) {
        break missingView;
      }
      // Runs only after the included view is known to be non-null, so bind never receives null
      // here.
      NavigatorLayoutBinding binding_navigatorLayout = NavigatorLayoutBinding.bind(navigatorLayout);

      id = R.id.text_chain_container;
      FrameLayout textChainContainer = (FrameLayout) BatteryIconProvider.findView(rootView, id);
      if (textChainContainer == null) {
        break missingView;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityAgreementDetailBinding((LinearLayout) rootView, container,
          binding_navigatorLayout);
    }

    // Reached only through a break, that is, when some lookup returned null.
    BindingErrors.reportMissing("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    return null;
  }
}
