package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilavia.android.apksearcher.base.WebViewActivity;

/**
 * Shows the loading view while a page loads and the failed view with its retry button when the
 * page itself fails to load.
 */
public final class AgreementWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public AgreementWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.pageLoaded = false;
        this.activity.startTime = System.currentTimeMillis();
        this.activity.progressBar.setVisibility(android.view.View.VISIBLE);
        this.activity.loadFailedContainer.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.pageLoaded = true;
        this.activity.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a failed page counts; a failed image or script inside it does not.
        if (request.isForMainFrame()) {
            this.activity.retryCount++;
            this.activity.progressBar.setVisibility(android.view.View.GONE);
            this.activity.loadFailedContainer.setVisibility(android.view.View.VISIBLE);
        }
    }
}
