/*
 * Keeps visibility hints consistent down a tree of nested fragments and reports page start and end
 * events to Umeng analytics under the class name. A child shown while its parent is hidden is
 * forced hidden and flagged pausedByParent; when the parent becomes visible it re-shows exactly
 * the children it flagged. Until setUserVisibleHint is first called, onResume and onPause report
 * the page; after that, only visibility changes do.
 */
package com.brilavia.android.apksearcher.base;

import com.umeng.analytics.MobclickAgent;

import unnamed.BatteryIconProvider;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
	public Boolean pageStarted;
	public Boolean analyticsTracked;
	public boolean pausedByParent;

	@Override
	public final void onStart() {
		super.onStart();
		if (this.getUserVisibleHint()) {
			Fragment parent = this.getParentFragment();
			if (parent != null && !parent.getUserVisibleHint()) {
				// Covers a child that starts visible under a hidden parent, so it stays hidden
				// until the parent's hint restores it.
				this.pausedByParent = true;
				this.setUserVisibleHint(false);
			}

		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (this.analyticsTracked == null) {
			MobclickAgent.onPageEnd(this.getClass().getName());
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.analyticsTracked == null) {
			MobclickAgent.onPageStart(this.getClass().getName());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Fragment parent = this.getParentFragment();
		Iterable fragments;
		if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
			this.pausedByParent = true;
			// Calls the superclass directly so the child propagation in this override is skipped;
			// the local flag then routes to the page-end branch below.
			super.setUserVisibleHint(false);
			isVisibleToUser = false;
		} else if (this.getHost() != null) {
			fragments = this.getChildFragmentManager().getFragments();

			if (isVisibleToUser) {
				for (Fragment child : (Iterable<Fragment>) fragments) {
					if (child instanceof BaseFragment) {
						BaseFragment fragment = (BaseFragment) child;
						if (fragment.pausedByParent) {
							fragment.pausedByParent = false;
							fragment.setUserVisibleHint(true);
						}
					}
				}
			} else {
				for (Fragment child : (Iterable<Fragment>) fragments) {
					if (child instanceof BaseFragment) {
						BaseFragment fragment = (BaseFragment) child;
						if (fragment.getUserVisibleHint()) {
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
