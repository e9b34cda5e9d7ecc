package com.brilavia.android.apksearcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import me.zhanghai.android.appiconloader.coil.AppIconFetcher;
import me.zhanghai.android.appiconloader.coil.AppIconKeyer;

import unnamed.AppContextHolder;
import unnamed.PackageBroadcastReceiver;

/**
 * The app's Application. Its code reads the one instance under four names. Until the user agrees
 * to the agreement, a launch goes to the agreement page first and setup waits; the page runs
 * onCreate again after consent. It gives Coil the app's image loader, which loads a package's icon
 * from its PackageInfo.
 */
public class AndroidInspectorApplication extends Application implements Application.ActivityLifecycleCallbacks, ImageLoaderFactory {
	public static AndroidInspectorApplication instance;
	public static AndroidInspectorApplication app;
	public static AndroidInspectorApplication appContext;
	public static AndroidInspectorApplication b;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		app = this;
		appContext = this;
		b = this;
		AppContextHolder.init(this);
		MMKV.initialize(this);
		unregisterActivityLifecycleCallbacks(this);
		if (!UMConfigure.getPolicyGrantResult(this)) {
			registerActivityLifecycleCallbacks(this);
			return;
		}
		UMConfigure.init(this);
		// Keeps the installed-package list current while the process lives.
		PackageBroadcastReceiver.register(this);
	}

	/** Coil's loader with a fetcher and a keyer for PackageInfo, icons at the launcher's icon size. */
	@Override
	public ImageLoader newImageLoader() {
		int iconSize = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getLauncherLargeIconSize();
		ComponentRegistry components = new ComponentRegistry.Builder()
				.add(new AppIconKeyer(), PackageInfo.class)
				.add(new AppIconFetcher.Factory(iconSize, false, this), PackageInfo.class)
				.build();
		return new ImageLoader.Builder(this).components(components).build();
	}

	/**
	 * Before consent the splash hands on to the agreement page instead of home (called in the
	 * splash's super.onCreate, before it reads raw_intent); the page gets the original launch,
	 * marshalled, and starts it after consent.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (activity.getClass().getName().equals("com.brilavia.android.apksearcher.ad.SplashActivity")) {
			Parcel parcel = Parcel.obtain();
			parcel.writeValue(activity.getIntent());
			Intent agreement = new Intent()
					.setClassName(activity, "com.brilavia.android.apksearcher.privacy.PrivacyAgreementActivity")
					.putExtra("show_agreement_dialog", true)
					.putExtra("raw_intent", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT));
			parcel.recycle();
			activity.getIntent().putExtra("raw_intent", agreement);
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
