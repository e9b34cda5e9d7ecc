/*
 * Checks the first-run gate on a start from the launcher. Without recorded consent, the splash
 * forwards to the agreement page and carries the launch intent, parcelled and Base64-encoded, in
 * the "raw_intent" extra. Once consent is submitted and the Application's onCreate runs again, the
 * same start goes to the home screen. Both tests start the splash through SplashLaunch and read
 * the intent it started.
 */
package com.brilavia.android.apksearcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.ad.SplashActivity;
import com.brilavia.android.apksearcher.privacy.PrivacyAgreementActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A launch from the launcher before and after the user agreed. */
@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aFirstLaunchGoesToTheAgreementPageWithTheLaunchItHandsOn() {
        SplashLaunch launch = SplashLaunch.start(app);
        assertEquals(PrivacyAgreementActivity.class.getName(), launch.next.getComponent().getClassName());
        assertTrue(launch.next.getBooleanExtra("show_agreement_dialog", false));
        // Reverses the encoding the agreement page receives: Base64 text back to Parcel bytes,
        // which are unmarshalled and rewound to position 0 before readValue, since reading would
        // otherwise begin at the end of the data.
        byte[] bytes = Base64.decode(launch.next.getStringExtra("raw_intent"), Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Intent original = (Intent) parcel.readValue(Intent.class.getClassLoader());
        parcel.recycle();
        assertEquals(SplashActivity.class.getName(), original.getComponent().getClassName());
        assertTrue(original.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void onceAgreedALaunchGoesStraightToHome() {
        UMConfigure.submitPolicyGrantResult(app, true);
        // onCreate is called again after consent is recorded, so the Application starts up with
        // consent already granted, as on a later run of the app.
        app.onCreate();
        assertEquals(MainActivity.class.getName(), SplashLaunch.start(app).next.getComponent().getClassName());
    }
}
