package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Base of the list adapters of the snapshot screens.
 */
public abstract class BaseListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseListAdapter() {
        super(0, new ArrayList<>());
    }
}
