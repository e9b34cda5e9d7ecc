package unnamed;

/**
 * A navigator's view of the controller's back stack.
 */
public final class NavigatorBackStack {
    public final NavigationController controller;

    public NavigatorBackStack(NavigationController controller) {
        this.controller = controller;
    }
}
