package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The toolbar the app's screens put in their layouts: a plain AppCompat Toolbar.
 */
public class ToolbarFix extends Toolbar {
    /** A marker the toolbar's helpers read; it holds no state. */
    public static int U;

    public ToolbarFix(Context context) {
        super(context);
    }

    public ToolbarFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
