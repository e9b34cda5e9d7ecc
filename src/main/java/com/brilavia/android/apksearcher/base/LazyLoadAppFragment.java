/*
 * Calls loadData on the first resume only; the flag is set after the call, so a load that throws
 * is tried again on the next resume.
 */
package com.brilavia.android.apksearcher.base;

public abstract class LazyLoadAppFragment extends AppBaseFragment {
	public boolean dataLoaded = false;

	public abstract void loadData();

	@Override
	public final void onResume() {
		super.onResume();
		// 仅在首次显示时加载数据
		if (!this.dataLoaded) {
			loadData();
			this.dataLoaded = true;
		}
	}
}
