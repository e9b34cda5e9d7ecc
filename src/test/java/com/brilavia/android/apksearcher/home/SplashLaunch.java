/*
 * Starts the splash with the intent the package manager gives for a launcher tap, and keeps the
 * intent the splash then started, taken from the application's queue of started activities; tests
 * in this package read both fields directly.
 */
package com.brilavia.android.apksearcher.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brilavia.android.apksearcher.ad.SplashActivity;

import org.robolectric.Robolectric;

/** A launch from the launcher: the splash, and the screen it asks for next. */
final class SplashLaunch {
    final SplashActivity splash;
    final Intent next;

    private SplashLaunch(SplashActivity splash, Intent next) {
        this.splash = splash;
        this.next = next;
    }

    static SplashLaunch start(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // getNextStartedActivity removes the intent from the queue, so it is read only once, here;
        // it is null if the splash started nothing.
        return new SplashLaunch(splash, shadowOf(app).getNextStartedActivity());
    }
}
