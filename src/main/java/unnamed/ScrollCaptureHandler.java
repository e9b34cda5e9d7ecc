package unnamed;

import android.view.ScrollCaptureSession;

/**
 * Captures the part of a scrolling view a scroll capture asks for; answers the part captured.
 */
public interface ScrollCaptureHandler {
    IntBounds captureArea(ScrollCaptureSession session, IntBounds region);
}
