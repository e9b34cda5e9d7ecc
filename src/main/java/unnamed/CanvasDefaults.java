package unnamed;

import android.graphics.Canvas;

/**
 * The shared platform canvas drawing starts from before a real one is set.
 */
public abstract class CanvasDefaults {
    public static final Canvas sharedCanvas = new Canvas();
}
