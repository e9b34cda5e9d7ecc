/*
 * Shows the actions of the app-info sheet as cells built entirely in code: onCreateItemViewHolder
 * makes each cell a centered TextView with padding, and convert fills it from an AppInfoItem, with
 * the label as its text and the icon as its top compound drawable.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The actions of the app-info sheet: a label under an icon each.
 */
public final class AppInfoAdapter extends BaseItemAdapter {
    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = ListUtils.dpToPx(12);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(ListUtils.dpToPx(4));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item handed to this adapter must be an AppInfoItem; any other type fails this cast
        // with ClassCastException.
        AppInfoItem action = (AppInfoItem) item;
        TextView view = (TextView) holder.itemView;
        view.setText(action.labelRes);
        // The four arguments are start, top, end and bottom, and 0 means no drawable, so only the
        // icon above the label is set.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, action.iconRes, 0, 0);
    }
}
