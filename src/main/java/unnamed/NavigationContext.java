package unnamed;

import android.content.Context;

/**
 * The context a navigation controller and its back stack entries run in.
 */
public final class NavigationContext {
    public final Context context;

    public NavigationContext(Context context) {
        this.context = context;
    }
}
