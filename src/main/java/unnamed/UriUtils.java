package unnamed;

import android.view.View;

/**
 * Holder of helpers, and the context a JsonParser reads with.
 */
public class UriUtils {
    public View view;

    /**
     * Keeps the view it works on.
     */
    public UriUtils(View view) {
        this.view = view;
    }
}
