package unnamed;

import com.brilavia.android.apksearcher.R;

/**
 * The view tag ids the screens name.
 */
public final class ViewIds {
    /** The time of a view's last accepted click. */
    public static final int last_click_time = R.id.last_click_time;

    private ViewIds() {
    }
}
