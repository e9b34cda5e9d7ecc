package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The adapter of the snapshot list; the snapshot issue writes its rows.
 */
public class SnapshotAdapter extends BaseListAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
    }
}
