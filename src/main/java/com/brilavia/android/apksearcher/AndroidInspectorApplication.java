package com.brilavia.android.apksearcher;

import android.app.Application;

import unnamed.PackageBroadcastReceiver;

/**
 * The app's Application. Its code reads the one instance under four names.
 */
public class AndroidInspectorApplication extends Application {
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
		// Keeps the installed-package list current while the process lives.
		PackageBroadcastReceiver.register(this);
	}
}
