package unnamed;

/**
 * An activity's compat delegate as its back and night-mode helpers see it.
 */
public abstract class ReceiverHost {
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
