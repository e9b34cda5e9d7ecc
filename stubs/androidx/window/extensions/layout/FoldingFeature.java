package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * Stand-in for the device's window extensions (a library the device provides, not a registry):
 * a fold or hinge with its bounds, type (1 fold, 2 hinge) and state (1 flat, 2 half-opened).
 */
public class FoldingFeature implements DisplayFeature {
    private final Rect bounds;
    private final int type;
    private final int state;

    public FoldingFeature(Rect bounds, int type, int state) {
        this.bounds = new Rect(bounds);
        this.type = type;
        this.state = state;
    }

    @Override
    public Rect getBounds() {
        return new Rect(bounds);
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
