/*
 * Drives the privacy agreement page through its dialogs. open() builds the extras the splash would
 * send, and each test clicks buttons in the "agreement_dialog" or "refuse_tips_dialog" fragment.
 * It then checks consent in UMConfigure, the next started activity and whether the process was
 * killed. Agreeing in either dialog records consent and restarts the parcelled launch intent.
 * Declining in the first dialog shows the second, and declining there kills the process without
 * starting anything.
 */
package com.brilavia.android.apksearcher.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The first-run agreement page, opened as the Application opens it for a launch. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The launch the page should hand on; agreeing must restart this exact component, with the
     * launcher category kept.
     */
    private final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, "com.brilavia.android.apksearcher.ad.SplashActivity");

    private PrivacyAgreementActivity open() {
        // Same encoding that LaunchGateTest decodes: writeValue tags the value with its type so
        // that readValue can rebuild an Intent, and the marshalled bytes become Base64 text in the
        // extra.
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(launch);
        Intent intent = new Intent(app, PrivacyAgreementActivity.class)
                .putExtra("show_agreement_dialog", true)
                .putExtra("raw_intent", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT));
        // The parcel is recycled only after its bytes have been marshalled and encoded into the
        // string.
        parcel.recycle();
        PrivacyAgreementActivity activity = Robolectric.buildActivity(PrivacyAgreementActivity.class, intent).setup().get();
        // Idling runs the posted work that shows the dialog fragment; without it, the lookup by
        // tag could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(PrivacyAgreementActivity activity, String tag) {
        // Returns null when no fragment has the tag, so a missing dialog fails at the next call as
        // a NullPointerException.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void agreeingRecordsConsentAndOpensTheLaunchedScreen() {
        PrivacyAgreementActivity activity = open();
        DialogFragment agreement = dialog(activity, "agreement_dialog");
        assertTrue(agreement.getDialog().isShowing());
        // A dialog that is not cancelable cannot be dismissed by back or an outside tap, so the
        // user has to choose.
        assertFalse(agreement.isCancelable());

        agreement.getDialog().findViewById(R.id.permission_agree_btn).performClick();

        assertTrue(UMConfigure.getPolicyGrantResult(app));
        // Agreeing also leaves the page with a permissionHelper.
        assertNotNull(activity.permissionHelper);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(launch.getComponent(), next.getComponent());
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLinksOpenTheAgreementAndThePrivacyPolicy() {
        PrivacyAgreementActivity activity = open();
        TextView text = dialog(activity, "agreement_dialog").getDialog().findViewById(R.id.privacy_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Two links are expected: links[0] must cover the agreement text and links[1] the policy
        // text, each checked by cutting out the range its span covers.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());

        // Each link click starts WebViewActivity with a local asset page and its title; each
        // intent is taken from the queue right after its own click.
        links[0].onClick(text);
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/agreement.html", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getCharSequenceExtra("title").toString());
        links[1].onClick(text);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getCharSequenceExtra("title").toString());
    }

    @Test
    public void decliningAsksAgainAndAgreeingThereGoesOn() {
        PrivacyAgreementActivity activity = open();
        dialog(activity, "agreement_dialog").getDialog().findViewById(R.id.permission_disagree_btn).performClick();
        // Declining swaps in "refuse_tips_dialog" through a fragment transaction, so the looper is
        // idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment refuse = dialog(activity, "refuse_tips_dialog");
        assertTrue(refuse.getDialog().isShowing());
        // Declining in the first dialog records no consent.
        assertFalse(UMConfigure.getPolicyGrantResult(app));

        refuse.getDialog().findViewById(R.id.positive).performClick();
        assertTrue(UMConfigure.getPolicyGrantResult(app));
        assertEquals(launch.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void decliningTwiceEndsTheProcess() {
        PrivacyAgreementActivity activity = open();
        dialog(activity, "agreement_dialog").getDialog().findViewById(R.id.permission_disagree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so that records.get(0) is the first call made by the second refusal, not
        // anything logged earlier.
        MobclickAgent.records.clear();

        dialog(activity, "refuse_tips_dialog").getDialog().findViewById(R.id.negative).performClick();
        assertEquals("onKillProcess", MobclickAgent.records.get(0));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(UMConfigure.getPolicyGrantResult(app));
        // The queue is empty: the launch is not handed on after the process is killed.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
