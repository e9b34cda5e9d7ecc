/*
 * Displays a page in a WebView: the url and title come from intent extras, a retry button reloads
 * the page, and the return button closes the screen. onCreate configures the WebView settings,
 * attaches its clients and loads the url, while the back key walks the page history before falling
 * back to default handling. onDestroy detaches and destroys the WebView, clears the field, and
 * empties the lazily built handler's queue.
 */
package com.brilavia.android.apksearcher.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAgreementDetailBinding;
import com.brilavia.android.apksearcher.databinding.NavigatorLayoutBinding;

import unnamed.BatteryIconProvider;
import unnamed.NavClickListener;
import unnamed.AgreementWebViewClient;
import unnamed.AgreementChromeClient;
import unnamed.BackPressedCallback;
import unnamed.HandlerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebViewActivity extends ComponentActivity implements View.OnClickListener {
	public static final int DEFAULT_FLAGS = 0;
	/**
	 * Built lazily by the factory; onDestroy reads it with getValue, which creates it if nothing
	 * used it earlier, and casts it to Handler.
	 */
	public final Lazy mainHandler;
	public final BackPressedCallback backPressedCallback;

	public ProgressBar progressBar;
	public View loadFailedContainer;
	public WebView webView;
	public boolean pageLoaded;
	public int retryCount;
	public long startTime;

	@Override
	public void onClick(View v) {
		Integer viewId;
		if (v != null) {
			viewId = v.getId();
		} else {
			viewId = null;
		}
		int targetId = R.id.retry_btn;
		if (viewId == null || viewId != targetId) {
			targetId = R.id.return_btn;
			if (viewId != null && viewId == targetId) {
				this.finish();
			}

		} else {
			WebView view = this.webView;
			if (view != null) {
				view.reload();
			}

			System.currentTimeMillis();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityAgreementDetailBinding binding = ActivityAgreementDetailBinding.inflate(this.getLayoutInflater());
		super.setContentView(binding.root);
		this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
		NavigatorLayoutBinding navigator = binding.navigatorLayout;
		WebView bindingWebView = binding.container;
		navigator.returnBtn.setOnClickListener(new NavClickListener(this, 0));
		FrameLayout adContainer = this.findViewById(R.id.ad_container);
		this.webView = this.findViewById(R.id.container);
		this.progressBar = this.findViewById(R.id.loading_view);
		this.loadFailedContainer = this.findViewById(R.id.load_failed_container);
		View retryBtn = this.findViewById(R.id.retry_btn);
		retryBtn.setOnClickListener(this);

		Intent intent = this.getIntent();
		TextView title = navigator.navTitle;
		CharSequence titleText = intent.getCharSequenceExtra("title");
		// A missing title extra becomes an empty string, which also keeps the privacy-policy
		// comparison below from matching.
		if (titleText == null) {
			titleText = "";
		}
		title.setText(titleText);
		// Only the privacy policy screen gets a title click listener, built with argument 1 where
		// the return button uses 0.
		if (BatteryIconProvider.areEqual(title.getText(), this.getString(R.string.privacy_policy))) {
			title.setOnClickListener(new NavClickListener(this, 1));
		}
		bindingWebView.setVerticalScrollBarEnabled(false);
		bindingWebView.setHorizontalScrollBarEnabled(false);

		String url = intent.getStringExtra("url");
		this.webView = bindingWebView;
		bindingWebView.setVerticalScrollBarEnabled(false);
		WebView view = this.webView;
		if (view != null) {
			view.setHorizontalScrollBarEnabled(false);
		}

		view = this.webView;
		if (view != null) {
			WebSettings settings = view.getSettings();
			if (settings != null) {
				boolean isValidUrl = url != null && !url.startsWith("file");
				if (isValidUrl) {
					settings.setUseWideViewPort(true);
					settings.setLoadWithOverviewMode(true);
				}

				settings.setJavaScriptEnabled(true);
				settings.setJavaScriptCanOpenWindowsAutomatically(true);
				settings.setDomStorageEnabled(true);
				settings.setDatabaseEnabled(true);
				settings.setMixedContentMode(0);
				settings.setAllowFileAccess(true);
				settings.setLoadsImagesAutomatically(true);
				settings.setSupportZoom(true);
				settings.setBuiltInZoomControls(true);
				settings.setDisplayZoomControls(false);

				// Any exception from the layout algorithm call is swallowed, and the settings
				// already applied above stay in place.
				try {
					settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
				} catch (Exception e) {
				}
			}
		}
		CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
		view = this.webView;
		if (view != null) {
			view.setWebViewClient(new AgreementWebViewClient(this));
		}

		view = this.webView;
		if (view != null) {
			view.setWebChromeClient(new AgreementChromeClient());
		}

		// Without a url extra nothing is loaded and the WebView stays empty.
		if (url != null) {
			bindingWebView.loadUrl(url);
		}
	}

	@Override
	public final void onDestroy() {
		WebView view = this.webView;
		Object parentView;
		if (view != null) {
			parentView = view.getParent();
		} else {
			parentView = null;
		}
		// The WebView is removed from its parent before removeAllViews and destroy, and the field
		// is nulled afterwards, so later calls pass through the null checks and do nothing.
		if (parentView instanceof ViewGroup) {
			ViewGroup parent;
			view = this.webView;
			if (view != null) {
				parent = (ViewGroup) view.getParent();
			} else {
				parent = null;
			}
			parent.removeView(this.webView);
		}

		view = this.webView;
		if (view != null) {
			view.removeAllViews();
		}

		view = this.webView;
		if (view != null) {
			view.destroy();
		}

		this.webView = null;
		((Handler) this.mainHandler.getValue()).removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView can go back, back navigates the page history and consumes the key;
		// otherwise the key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WebView view = this.webView;
			if (view != null && view.canGoBack()) {
				view = this.webView;
				if (view != null) {
					view.goBack();
				}

				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Initializes the final fields: the lazy handler holder, and the back-pressed callback that
	 * onCreate registers with this activity as its lifecycle owner.
	 */
	public WebViewActivity() {
		HandlerFactory handlerFactory = new HandlerFactory(1);
		this.mainHandler = LazyKt.lazy(handlerFactory);
		this.backPressedCallback = new BackPressedCallback(5, this);
	}
}
