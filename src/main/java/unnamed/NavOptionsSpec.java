package unnamed;

/**
 * Options being built for a navigation: its animations and what to pop up to first.
 */
public final class NavOptionsSpec {
    public final AnimSpec anim = new AnimSpec();
    public int popUpToId = -1;
    public boolean saveState;
}
