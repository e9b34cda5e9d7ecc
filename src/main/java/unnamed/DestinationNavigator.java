package unnamed;

import android.os.Bundle;

/**
 * Navigates to destinations of one kind; its back stack is kept by the controller.
 */
public abstract class DestinationNavigator {
    public NavigatorBackStack state;

    /** The destination shown, or null when navigating there shows nothing new. */
    public abstract Destination navigate(Destination destination, Bundle arguments, NavigationOptions options);

    public final NavigatorBackStack getState() {
        return this.state;
    }
}
