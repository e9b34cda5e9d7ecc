/*
 * Tracks whether the fragment's view exists and sets loadScheduled once, when the view has been
 * created while the fragment is user-visible, from whichever of onViewCreated or
 * setUserVisibleHint completes that pair last.
 */
package com.brilavia.android.apksearcher.base;

import android.os.Bundle;
import android.view.View;

public abstract class AppBaseFragment extends BaseFragment {
	public boolean viewCreated;
	public boolean loadScheduled;

	@Override
	public final void onViewCreated(View view,
							  Bundle savedInstanceState) {
		this.viewCreated = true;
		if (this.getUserVisibleHint() && !this.loadScheduled) {
			this.loadScheduled = true;
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Resetting both flags lets a recreated view schedule again.
		this.loadScheduled = false;
		this.viewCreated = false;
	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && this.getUserVisibleHint() && !this.loadScheduled && this.viewCreated) {
			this.loadScheduled = true;
		}
	}
}
