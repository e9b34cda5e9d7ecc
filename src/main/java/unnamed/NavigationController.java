package unnamed;

/**
 * Navigates between destinations: its state and the context it runs in.
 */
public final class NavigationController {
    public final NavigationContext context;
    public final NavigationState state;

    public NavigationController(NavigationContext context) {
        this.context = context;
        this.state = new NavigationState(this);
    }
}
