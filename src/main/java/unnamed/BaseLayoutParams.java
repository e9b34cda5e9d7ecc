package unnamed;

import android.view.ViewGroup;

/**
 * The layout params of a ViewGroupBase's children: a size and margins.
 */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }
}
