package unnamed;

/**
 * The window insets listener shared by the views that use it, and how many hold it now.
 */
public final class InsetsHolder {
    public final InsetsListener insetsListener;
    public int accessCount;

    public InsetsHolder(InsetsListener insetsListener) {
        this.insetsListener = insetsListener;
    }
}
