/*
 * Shows a splash screen in immersive mode and hands off to the next screen through
 * launchNextScreen. onCreate reads the forwarded intent and the from_home flag, triggers the
 * launch through the ad controller, and schedules the controller's timeout task 8000 ms later on
 * its handler. onResume marks the controller resumed and replays a launch left pending, onStop
 * clears that flag, and onDestroy drops every queued handler message so the timeout cannot run
 * afterwards.
 */
package com.brilavia.android.apksearcher.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.home.MainActivity;

import unnamed.AdController;
import unnamed.BaseActivity;

public final class SplashActivity extends BaseActivity {
	public AdController adController;
	public Intent rawIntent;
	public boolean fromHome;

	/**
	 * When opened from home it only finishes. Otherwise it starts the forwarded raw_intent if one
	 * was passed, or else a fresh MainActivity limited to this package with new-task and clear-top
	 * flags. In both cases the transition animation is suppressed before finishing.
	 */
	public final void launchNextScreen() {
		if (!this.fromHome) {
			Intent intent;
			if ((intent = this.rawIntent) != null) {
				this.startActivity(intent);
			} else {
				intent = new Intent(this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setPackage(this.getPackageName());
				this.startActivity(intent);
			}
		}

		this.overridePendingTransition(0, 0);
		this.finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		this.adController = new AdController(this);
		this.rawIntent = (Intent) this.getIntent().getParcelableExtra("raw_intent");
		this.fromHome = this.getIntent().getBooleanExtra("from_home", false);
		this.setContentView(R.layout.activity_splash);
		TextView countdownView = (TextView) this.findViewById(R.id.countdown);
		ViewGroup adContainer = (ViewGroup) this.findViewById(R.id.ad_container);
		AdController controller = this.adController;
		controller.activity.launchNextScreen();
		controller.handler.postDelayed(controller.timeoutTask, 8000L);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes back and home key presses so they cannot leave the splash; every other key gets
		// the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME ? true : super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onResume() {
		AdController controller = this.adController;
		controller.resumed = true;
		if (controller.launchPending) {
			controller.activity.launchNextScreen();
		}

		super.onResume();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onStop() {
		super.onStop();
		AdController controller = this.adController;
		controller.resumed = false;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		AdController controller = this.adController;
		controller.handler.removeCallbacksAndMessages(null);
	}
}
