/*
 * Reacts to a layout change in one of two ways, fixed by which constructor ran. Kind 0, built for
 * a list-detail fragment, fires once: it unregisters itself, then enables the fragment's private
 * onBackPressedCallback only when the sliding pane is both slideable and open. Kind 1 stays
 * registered and calls the tab view's private tryUpdateBadgeDrawableBounds for the anchored child,
 * but only while that child is VISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.AbstractListDetailFragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.tabs.TabLayout;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;
    public final ViewGroup container;

    public LayoutChangeListener(AbstractListDetailFragment owner, SlidingPaneLayout container) {
        kind = 0;
        this.owner = owner;
        this.container = container;
    }

    public LayoutChangeListener(TabLayout.TabView container, View owner) {
        kind = 1;
        this.container = container;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                v.removeOnLayoutChangeListener(this);
                ((OnBackPressedCallback) PrivateMembers.get(AbstractListDetailFragment.class, owner, "onBackPressedCallback")).setEnabled(((SlidingPaneLayout) (container)).isSlideable() && ((SlidingPaneLayout) container).isOpen());
                return;
            default:
                View child = (View) owner;
                if (child.getVisibility() == View.VISIBLE) {
                    PrivateMembers.call(TabLayout.TabView.class, container, "tryUpdateBadgeDrawableBounds", child);
                }
        }
    }
}
