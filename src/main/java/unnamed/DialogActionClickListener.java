package unnamed;

import android.view.View;

import com.ixrara.libchecker.features.applist.detail.ui.OverlayDetailBottomSheetDialogFragment;

/**
 * Launches an action for entry from the fragment's host activity. Action 0 passes 14; any other
 * action passes 6.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final OverlayDetailBottomSheetDialogFragment fragment;
    public final DetailItem entry;

    public DialogActionClickListener(final OverlayDetailBottomSheetDialogFragment fragment, final DetailItem entry, final int action) {
        this.action = action;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Nothing happens when the fragment has no host activity.
                final HostActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    AppHelpers.launchAction(activity, entry, null, 0, 14);
                }
                break;
            }
            default: {
                final HostActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    AppHelpers.launchAction(activity, entry, null, 0, 6);
                }
                break;
            }
        }
    }
}
