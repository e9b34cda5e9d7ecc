package com.brilavia.android.apksearcher.base;

import com.umeng.analytics.MobclickAgent;

import unnamed.BatteryIconProvider;
import unnamed.SupportFragment;

public class BaseFragment extends SupportFragment {
	public Boolean pageStarted;
	public Boolean analyticsTracked;
	public boolean pausedByParent;

	@Override
	public final void onStart() {
		this.called = true;
		if (this.userVisibleHint) {
			SupportFragment parent = this.parentFragment;
			if (parent != null && !parent.userVisibleHint) {
				this.pausedByParent = true;
				this.setUserVisibleHint(false);
			}

		}
	}

	@Override
	public final void onDestroy() {
		this.called = true;
	}

	@Override
	public final void onPause() {
		this.called = true;
		if (this.analyticsTracked == null) {
			MobclickAgent.onPageEnd(this.getClass().getName());
		}

	}

	@Override
	public void onResume() {
		this.called = true;
		if (this.analyticsTracked == null) {
			MobclickAgent.onPageStart(this.getClass().getName());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		SupportFragment parent = this.parentFragment;
		Iterable fragments;
		if (isVisibleToUser && parent != null && !parent.userVisibleHint) {
			this.pausedByParent = true;
			super.setUserVisibleHint(false);
		} else if (this.getHost() != null) {
			fragments = this.getChildFragmentManager().fragmentStore.getFragments();

			if (isVisibleToUser) {
				for (SupportFragment child : (Iterable<SupportFragment>) fragments) {
					if (child instanceof BaseFragment) {
						BaseFragment fragment = (BaseFragment) child;
						if (fragment.pausedByParent) {
							fragment.pausedByParent = false;
							fragment.setUserVisibleHint(true);
						}
					}
				}
			} else {
				for (SupportFragment child : (Iterable<SupportFragment>) fragments) {
					if (child instanceof BaseFragment) {
						BaseFragment fragment = (BaseFragment) child;
						if (fragment.userVisibleHint) {
							fragment.pausedByParent = true;
							fragment.setUserVisibleHint(false);
						}
					}
				}
			}
		}

		this.analyticsTracked = Boolean.TRUE;
		if (isVisibleToUser) {
			this.pageStarted = Boolean.TRUE;
			MobclickAgent.onPageStart(this.getClass().getName());
		} else if (BatteryIconProvider.areEqual(this.pageStarted, Boolean.TRUE)) {
			this.pageStarted = Boolean.FALSE;
			MobclickAgent.onPageEnd(this.getClass().getName());
		}
	}
}
