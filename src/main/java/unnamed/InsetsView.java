package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Adds four inset values and a clipped flag. The constructor only forwards to BaseProgressIndicatorSpec.
 */
public final class InsetsView extends BaseProgressIndicatorSpec {
    public int bottom;
    public boolean clipped;
    public int left;
    public int right;
    public int top;

    public InsetsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
