package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * Stand-in for the device's window extensions (a library the device provides, not a registry):
 * a physical feature of the display (fold or hinge) and its bounds in the window.
 */
public interface DisplayFeature {
    Rect getBounds();
}
