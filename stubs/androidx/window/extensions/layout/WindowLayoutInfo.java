package androidx.window.extensions.layout;

import java.util.List;

/**
 * Stand-in for the device's window extensions (a library the device provides, not a registry):
 * the display features of a window, as the device reports them.
 */
public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
