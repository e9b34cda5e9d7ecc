package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Holder of unrelated static helpers: theme attributes.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The theme's value of the attribute; throws naming the component when the theme lacks it. */
    public static TypedValue resolveOrThrow(Context context, int attr, String component) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, component);
    }
}
