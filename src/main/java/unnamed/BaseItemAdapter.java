package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Base of the adapters whose rows are views made in code rather than inflated from a layout.
 */
public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseItemAdapter() {
        super(0, new ArrayList<>());
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /** Sets a row's text. */
    public final void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
