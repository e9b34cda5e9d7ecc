package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * An activity's compat delegate as its back and night-mode helpers see it.
 */
public abstract class ReceiverHost {
    /** The delegate's panels, by feature id; null until one is made. */
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    /** Tells the window callback that the panel's menu closed. */
    public abstract void dispatchPanelClosed(int featureId, PanelState panel, Menu menu);

    /** Closes the panel; doCallback tells the window callback. */
    public abstract void closePanel(PanelState panel, boolean doCallback);

    /**
     * Handles a back press inside the delegate (an open panel or action mode, an expanded action
     * view); true when it was consumed.
     */
    public abstract boolean onBackPressed();

    /**
     * Applies the night mode and locales again; the activity may be recreated when both flags
     * allow it. True when the configuration changed.
     */
    public abstract boolean r(boolean allowRecreation, boolean isLocalesApplied);
}
