package unnamed;

import com.brilavia.android.apksearcher.R;

/**
 * The theme attributes the libraries list falls back on for its colours.
 */
public final class AttrIds {
    public static final int aboutLibrariesCardBackground = R.attr.aboutLibrariesCardBackground;
    public static final int aboutLibrariesDescriptionDivider = R.attr.aboutLibrariesDescriptionDivider;
    public static final int aboutLibrariesOpenSourceDivider = R.attr.aboutLibrariesOpenSourceDivider;

    private AttrIds() {
    }
}
