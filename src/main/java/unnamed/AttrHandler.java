package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Applies the attributes a view was inflated with.
 */
public interface AttrHandler {
    void applyAttributes(View v, Context context, AttributeSet attrs);
}
