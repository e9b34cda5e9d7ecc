package unnamed;

import com.brilavia.android.apksearcher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * The rows of the statistics page: a library's name, what it is (its rule's label, else its
 * category) and how many apps reference it.
 */
public final class LibReferenceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public LibReferenceAdapter() {
        super(R.layout.item_lib_reference, new ArrayList<>());
    }

    /** The category name of a reference type. */
    public static int categoryOf(int type) {
        switch (type) {
            case LibReferenceEntry.NATIVE:
                return R.string.ref_category_native;
            case LibReferenceEntry.SERVICE:
                return R.string.ref_category_service;
            case LibReferenceEntry.ACTIVITY:
                return R.string.ref_category_activity;
            case LibReferenceEntry.RECEIVER:
                return R.string.ref_category_br;
            case LibReferenceEntry.PROVIDER:
                return R.string.ref_category_cp;
            case LibReferenceEntry.PERMISSION:
                return R.string.ref_category_perm;
            default:
                return R.string.ref_category_metadata;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        LibReferenceEntry entry = (LibReferenceEntry) item;
        holder.setText(R.id.lib_name, entry.libName);
        holder.setText(R.id.lib_label, entry.rule != null ? entry.rule.label : getContext().getString(categoryOf(entry.type)));
        holder.setText(R.id.lib_count, String.valueOf(entry.referredPackages.size()));
    }

    /** Binds every row again (after a setting that changes how rows look). */
    public void refreshAll() {
        notifyDataSetChanged();
    }
}
