/*
 * Checks WebViewActivity under Robolectric. The title and URL extras reach the title bar and the
 * WebView, and the loading view hides once the page finishes. A failed main-frame request shows a
 * retry view whose button reloads, and Back walks the WebView history before closing the screen.
 * Each test builds the activity through open. Robolectric loads no real page, so the tests call
 * the WebViewClient callbacks by hand through the shadow WebView.
 */
package com.brilavia.android.apksearcher.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The cast picks the CharSequence overload of putExtra for the title; setup runs the activity
     * through create, start and resume.
     */
    private ActivityController<WebViewActivity> open(String url, String title) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", (CharSequence) title);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void showsTheTitleLoadsThePageAndGoesBackThroughItsHistory() {
        WebViewActivity activity = open("file:///android_asset/privacy.html", "隐私政策").get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.container));
        assertEquals("file:///android_asset/privacy.html", web.getLastLoadedUrl());

        // The loading view shows until the page has loaded.
        View loading = activity.findViewById(R.id.loading_view);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // No load ever completes under Robolectric, so the test calls onPageFinished itself with
        // the same URL.
        web.getWebViewClient().onPageFinished((WebView) activity.findViewById(R.id.container), "file:///android_asset/privacy.html");
        assertEquals(View.GONE, loading.getVisibility());

        // A page followed from the first one is left by Back, then Back closes the screen.
        web.pushEntryToHistory("file:///android_asset/agreement.html");
        // Two history entries give the WebView a page to go back to. The first Back goes back
        // instead of finishing, and after it the second Back closes the activity.
        web.pushEntryToHistory("file:///android_asset/privacy.html");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedPageShowsRetryWhichReloads() {
        WebViewActivity activity = open("https://iplark.com/", "IP 地址").get();
        View failed = activity.findViewById(R.id.load_failed_container);
        assertEquals(View.GONE, failed.getVisibility());
        WebView webView = activity.findViewById(R.id.container);
        // FailedRequest reports a main-frame request, the case that shows the failure view here;
        // the error argument is null.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, new FailedRequest(), null);
        assertEquals(View.VISIBLE, failed.getVisibility());

        // The retry button is checked only through the shadow's count of reload calls, which must
        // be exactly one.
        activity.findViewById(R.id.retry_btn).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void theTitleBarBackButtonClosesThePage() {
        WebViewActivity activity = open("file:///android_asset/agreement.html", "用户协议").get();
        // With no history pushed, clicking the title bar's return button finishes the activity.
        activity.findViewById(R.id.return_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The page's own request failing. */
    private static final class FailedRequest implements android.webkit.WebResourceRequest {
        /**
         * Only the members WebResourceRequest declares are given. The URL matches the page opened
         * in the failure test.
         */
        public android.net.Uri getUrl() { return android.net.Uri.parse("https://iplark.com/"); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
    }
}
