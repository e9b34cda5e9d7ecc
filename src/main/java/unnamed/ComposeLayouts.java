package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of a screen's Compose content.
 */
public final class ComposeLayouts {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayouts() {
    }
}
