package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image view that shows one image of a list, the one at currentIndex.
 */
public class ImageTarget extends ImageView {
    public int currentIndex;

    public ImageTarget(Context context) {
        super(context);
    }
}
