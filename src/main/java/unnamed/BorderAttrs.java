package unnamed;

import com.brilavia.android.apksearcher.R;

/**
 * The theme attribute holding the default style of the border views.
 */
public final class BorderAttrs {
    public static final int borderViewStyle = R.attr.borderViewStyle;

    private BorderAttrs() {
    }
}
