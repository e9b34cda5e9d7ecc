package unnamed;

/**
 * The slots of a scaffold, each subcomposed under its own key.
 */
public enum SlotKey {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
