package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A progress drawable that grows in and out: fraction is how far it has grown, and it redraws when
 * that changes.
 */
public abstract class ProgressDrawable extends Drawable {
    public float fraction;

    public float getFraction() {
        return this.fraction;
    }
}
