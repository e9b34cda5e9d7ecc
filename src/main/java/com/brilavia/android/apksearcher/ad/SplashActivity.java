package com.brilavia.android.apksearcher.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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

	public final void launchNextScreen() {
		if (!this.fromHome) {
			Intent intent;
			if ((intent = this.rawIntent) != null) {
				this.startActivity(intent);
			} else {
				intent = new Intent(this, MainActivity.class);
				intent.setFlags(335544320);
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
		this.getWindow().getDecorView().setSystemUiVisibility(4866);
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
		return keyCode == 4 || keyCode == 3 ? true : super.onKeyDown(keyCode, event);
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
