/*
 * Creates each badge in code as a centered, padded TextView and fills it from a FeatureItem, with
 * its text resource as the label and its first drawable above it. The constructor's click listener
 * looks the item up by position in the current data and invokes its action.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The detail header's feature row: a badge per feature of the app (its icon over its name); a
 * click runs the feature's action.
 */
public final class FeatureAdapter extends BaseItemAdapter {
    public FeatureAdapter() {
        setOnItemClickListener((adapter, view, position) -> ((FeatureItem) getData().get(position)).action.invoke());
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = ListUtils.dpToPx(8);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(ListUtils.dpToPx(4));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        FeatureItem feature = (FeatureItem) item;
        TextView view = (TextView) holder.itemView;
        view.setText(feature.res);
        // A null or empty drawable list gives 0, which clears the top drawable so a recycled view
        // keeps no earlier icon.
        int icon = feature.drawables != null && !feature.drawables.isEmpty() ? feature.drawables.get(0) : 0;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
    }
}
