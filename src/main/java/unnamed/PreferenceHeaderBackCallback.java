/*
 * A back-press callback that is also a sliding-pane listener, so back is intercepted while the
 * pane is open and closes it. Both constructors register the callback with the pane and start it
 * enabled. Opening the panel enables it and closing disables it. The owner is held as Object and
 * cast according to kind when back is pressed.
 */
package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.preference.PreferenceHeaderFragmentCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * kind 0 is owned by a sliding pane directly; kind 1 by a fragment, through its sliding pane.
 */
public final class PreferenceHeaderBackCallback extends OnBackPressedCallback implements SlidingPaneLayout.PanelSlideListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public final void onPanelOpened(View panel) {
        switch (kind) {
            case 0:
                setEnabled(true);
                return;
            default:
                setEnabled(true);
                return;
        }
    }

    @Override
    public final void onPanelClosed(View panel) {
        switch (kind) {
            case 0:
                setEnabled(false);
                return;
            default:
                setEnabled(false);
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ((SlidingPaneLayout) this.owner).closePane();
                return;
            default:
                ((PreferenceHeaderFragmentCompat) this.owner).getSlidingPaneLayout().closePane();
                return;
        }
    }

    public PreferenceHeaderBackCallback(PreferenceHeaderFragmentCompat fragment) {
        // Starting enabled means back closes the pane even before the first open or close event.
        super(true);
        this.kind = 1;
        this.owner = fragment;
        SlidingPaneLayout fragmentHost = fragment.getSlidingPaneLayout();
        // Registers with the pane during construction.
        fragmentHost.addPanelSlideListener(this);
    }

    public PreferenceHeaderBackCallback(SlidingPaneLayout host) {
        super(true);
        this.kind = 0;
        this.owner = host;
        ((SlidingPaneLayout) this.owner).addPanelSlideListener(this);
    }
}
