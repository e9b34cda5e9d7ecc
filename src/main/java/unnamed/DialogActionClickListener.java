/*
 * Handles a click in an overlay-detail bottom sheet by opening the app-detail screen for the
 * stored entry, through the fragment's activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixrara.libchecker.features.applist.detail.ui.OverlayDetailBottomSheetDialogFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final OverlayDetailBottomSheetDialogFragment fragment;
    public final AppItem entry;

    public DialogActionClickListener(final OverlayDetailBottomSheetDialogFragment fragment, final AppItem entry, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 passes 14 as the last argument; any other action passes 6. The other arguments
        // are the same.
        switch (action) {
            case 0: {
                final FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    DetailNavigator.openAppDetail(activity, entry, null, 0, 14);
                }
                break;
            }
            default: {
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    DetailNavigator.openAppDetail(activity, entry, null, 0, 6);
                }
                break;
            }
        }
    }
}
