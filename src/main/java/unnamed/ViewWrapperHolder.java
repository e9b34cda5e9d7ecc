/*
 * Thin subclass that passes its View straight to the UriUtils constructor.
 */
package unnamed;

import android.view.View;

public final class ViewWrapperHolder extends UriUtils {
    public ViewWrapperHolder(View it) {
        super(it);
    }
}
