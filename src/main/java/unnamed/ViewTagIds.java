package unnamed;

import com.brilavia.android.apksearcher.R;

/**
 * The ids of the tags the app keeps on views.
 */
public final class ViewTagIds {
    /** When a row last took a click, to drop a second click within a second. */
    public static final int last_click_time = R.id.last_click_time;

    private ViewTagIds() {
    }
}
