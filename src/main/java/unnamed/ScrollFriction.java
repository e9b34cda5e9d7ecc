/*
 * Reads the platform's scroll friction once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * The platform's scroll friction.
 */
public final class ScrollFriction {
    public static final float value = ViewConfiguration.getScrollFriction();

    private ScrollFriction() {
    }
}
