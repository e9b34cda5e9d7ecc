package unnamed;

import android.view.View;

/**
 * The bounds a bounds transition moves a view to, set one corner at a time: the view takes them
 * once both corners have been set as often.
 */
public final class PathPointsState {
    public View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;
}
