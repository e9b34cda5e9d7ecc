package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * An image target that shows the image in an image view.
 */
public final class ImageViewTarget implements ViewImageTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return this.view;
    }
}
