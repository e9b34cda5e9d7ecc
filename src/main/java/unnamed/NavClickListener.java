package unnamed;

import android.view.View;

import com.brilavia.android.apksearcher.base.WebViewActivity;

/**
 * Clicks on the web page's title bar: kind 0 (the back button) closes the page, kind 1 (the
 * privacy policy title) scrolls the page back to its top.
 */
public final class NavClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final int kind;

    public NavClickListener(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (this.kind == 0) {
            this.activity.finish();
        } else if (this.activity.webView != null) {
            this.activity.webView.scrollTo(0, 0);
        }
    }
}
