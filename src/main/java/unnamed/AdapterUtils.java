package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Helpers of the list adapters.
 */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** A newly loaded list shows from its first row. */
    public static void notifyLoaded(BaseQuickAdapter adapter) {
        RecyclerView list = adapter.getRecyclerViewOrNull();
        if (list != null) {
            list.scrollToPosition(0);
        }
    }
}
