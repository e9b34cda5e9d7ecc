package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.brilavia.android.apksearcher.base.WebViewActivity;

/**
 * Back handling of a screen; kind 5 is the web page: back goes through the page's history first,
 * then closes the page.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        WebViewActivity activity = (WebViewActivity) this.owner;
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
