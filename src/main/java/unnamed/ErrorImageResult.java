package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A failed image request: the error drawable (if any), the request and why it failed.
 */
public final class ErrorImageResult {
    public final Drawable drawable;
    public final ImageRequestSpec request;
    public final Throwable throwable;

    public ErrorImageResult(Drawable drawable, ImageRequestSpec request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
