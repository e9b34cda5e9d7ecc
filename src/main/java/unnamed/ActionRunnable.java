/*
 * Packs one of three deferred UI actions into a Runnable, so that it can be posted and run later.
 * The int kind picks the action, target is the object acted on, and argument is the value passed
 * along. Kind 0 selects a tab by index on a detail screen's tab layout. Kind 1 hands the argument
 * to a CloseableUtil, and every other kind sets a side sheet's state.
 */
package unnamed;

import android.view.View;

import com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public ActionRunnable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppDetailActivity appDetailActivity = (AppDetailActivity) target;
                int classMarker = AppDetailActivity.classMarker;
                // getTabAt returns null for an index with no tab, so an out-of-range argument
                // makes kind 0 do nothing.
                TabLayout.Tab tab = ((ActivityAppDetailBinding) appDetailActivity.binding).tabLayout.getTabAt(argument);
                if (tab != null) {
                    // A tab with no parent layout is not selected; that case goes to the error
                    // helper instead.
                    TabLayout tabLayout = tab.parent;
                    if (tabLayout != null) {
                        int selectedTabPosition = tabLayout.getSelectedTabPosition();
                        // Select the tab only when it is not already the selected one.
                        if (selectedTabPosition == -1 || selectedTabPosition != tab.getPosition()) {
                            tab.select();
                        }
                    } else {
                        ThrowHelper.throwIllegalArgument("Tab not attached to a TabLayout");
                    }
                }
                return;
            case 1:
                ((CloseableUtil) target).handle(argument);
                return;
            default:
                // Every kind other than 0 and 1 lands here: the sheet settles to the state.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.setState(argument);
                return;
        }
    }
}
