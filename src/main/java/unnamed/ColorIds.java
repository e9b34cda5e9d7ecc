package unnamed;

import com.brilavia.android.apksearcher.R;

/**
 * The colours the libraries list uses when neither its style nor the theme gives one.
 */
public final class ColorIds {
    public static final int about_libraries_card = R.color.about_libraries_card;
    public static final int about_libraries_dividerLight_openSource = R.color.about_libraries_dividerLight_openSource;

    private ColorIds() {
    }
}
