/*
 * Turns a mixed list into three kinds of rows, chosen per item from its class by
 * getDefItemViewType: category headers built and bound by the shared CategoryItemProvider, diff
 * rows in the platform's two-line list layout, and app cards built as SnapshotItemView. convert
 * repeats the same class checks, so an item's view type and its binding always agree. App cards
 * read the snapshot option flags at every bind, so a changed option shows once rows are bound
 * again. diffText and counts are static and need only a Context.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The adapter of the snapshot screens. mode 0 lists the apps that differ from a snapshot
 * (SnapshotDiffItem), mode 1 the rows of one app's diff under their categories (SnapshotCategoryNode and its
 * BaseNode rows), mode 2 the advanced menu's example app. The snapshot menu's options say how rows
 * look: changed values highlighted, the update time shown.
 */
public class SnapshotAdapter extends BaseListAdapter {
    /**
     * View type ids: getDefItemViewType returns them and onCreateDefViewHolder builds one kind of
     * holder for each.
     */
    private static final int TYPE_APP = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_ROW = 2;

    public final int mode;
    // Makes and binds the category rows: title, counts and expand arrow
    private final CategoryItemProvider categoryProvider = new CategoryItemProvider();

    public SnapshotAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Appends at the end of the data list; the row's look is picked later from the item's class.
     */
    public void addItem(Object item) {
        addData(item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The category check comes first; anything that is neither a SnapshotCategoryNode nor a
        // BaseNode gets the app type, so the list must hold only these three kinds or convert's
        // cast to SnapshotDiffItem fails.
        Object item = getData().get(position);
        if (item instanceof SnapshotCategoryNode) {
            return TYPE_CATEGORY;
        }
        return item instanceof BaseNode ? TYPE_ROW : TYPE_APP;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ROW) {
            return createBaseViewHolder(parent, android.R.layout.simple_list_item_2);
        }
        if (viewType == TYPE_CATEGORY) {
            // The provider is shared by all category holders, so it is handed the adapter's
            // context just before it builds each one.
            categoryProvider.context = getContext();
            return categoryProvider.createViewHolder();
        }
        View view = new SnapshotItemView(getContext());
        // Full width and wrapped height, so each card spans the list and grows with its seven text
        // lines.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        if (item instanceof SnapshotCategoryNode) {
            categoryProvider.convert(holder, item);
        } else if (item instanceof BaseNode) {
            DiffRow row = ((BaseNode) item).item;
            SpannableString title = new SpannableString(row.title);
            // The whole title is coloured by its diff type through diffColor; for example, type 1
            // gives the removed colour.
            title.setSpan(new ForegroundColorSpan(getContext().getColor(diffColor(row.diffType))), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(android.R.id.text1, title);
            holder.setText(android.R.id.text2, row.text);
            // An empty second line is hidden so the row shows only its title; text must not be
            // null here.
            holder.setGone(android.R.id.text2, row.text.length() == 0);
        } else {
            bindApp((SnapshotItemView) holder.itemView, (SnapshotDiffItem) item);
        }
    }

    private void bindApp(SnapshotItemView view, SnapshotDiffItem item) {
        Context context = view.getContext();
        int flags = FlagsHolder.INSTANCE.getFlags();
        // The flags are read once per bind: this bit decides whether changed values are coloured,
        // and the update-time bit below whether that line shows.
        boolean highlight = (flags & FlagsHolder.SNAPSHOT_DIFF_HIGHLIGHT) != 0;
        view.label.setText(diffText(context, item.labelDiff.oldValue, item.labelDiff.newValue, highlight));
        view.packageName.setText(item.packageName);
        // Name and code are joined into one value so a change to either shows: old "1.0" with code
        // 1 and new "1.1" with code 2 give "1.0 (1) → 1.1 (2)"; a null new name leaves only the
        // old text.
        view.version.setText(diffText(context, item.versionNameDiff.oldValue + " (" + item.versionCodeDiff.oldValue + ")",
                item.versionNameDiff.newValue == null ? null : item.versionNameDiff.newValue + " (" + item.versionCodeDiff.newValue + ")", highlight));
        view.targetApi.setText(diffText(context, "API " + item.targetApiDiff.oldValue,
                item.targetApiDiff.newValue == null ? null : "API " + item.targetApiDiff.newValue, highlight));
        view.size.setText(diffText(context, SizeFormatter.format(context, item.packageSizeDiff.oldValue, true),
                item.packageSizeDiff.newValue == null ? null : SizeFormatter.format(context, item.packageSizeDiff.newValue, true), highlight));
        // A new install wins over a deletion, and both win over the counts.
        if (item.newInstalled) {
            view.indicators.setText(R.string.snapshot_detail_new_install_title);
        } else if (item.deleted) {
            view.indicators.setText(R.string.snapshot_detail_deleted_title);
        } else {
            view.indicators.setText(counts(context, item.added, item.removed, item.changed, item.moved));
        }
        boolean showTime = (flags & FlagsHolder.SNAPSHOT_SHOW_UPDATE_TIME) != 0;
        view.updateTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        view.updateTime.setText(SnapshotViewModel.formatTimestamp(item.updateTime));
        // A tracked app stands out by its card's colour.
        if (item.isTrackItem) {
            view.setCardBackgroundColor(context.getColor(R.color.track_item_background));
        } else {
            view.setCardBackgroundColor(ThemeAttrHelpers.getColorByAttr(context, com.google.android.material.R.attr.colorSurfaceContainerLow));
        }
    }

    /** "old → new" where the value changed (coloured when highlight), else the old value. */
    public static CharSequence diffText(Context context, Object oldValue, Object newValue, boolean highlight) {
        // With no new value, or an equal one, only the old value is shown, as "null" when it is
        // null too; (34, 34) gives "34" while (33, 34) gives "33 → 34".
        if (newValue == null || Objects.equals(oldValue, newValue)) {
            return String.valueOf(oldValue);
        }
        SpannableString text = new SpannableString(oldValue + " \u2192 " + newValue);
        if (highlight) {
            // The colour covers the whole string, old value and arrow included.
            text.setSpan(new ForegroundColorSpan(context.getColor(R.color.snapshot_diff_changed)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The counts that are not 0, as "2 added · 1 removed"; empty when all are 0. */
    public static String counts(Context context, int added, int removed, int changed, int moved) {
        // Only positive counts are kept, in the fixed order added, removed, changed, moved; zero
        // or negative ones drop out. For example, (2, 0, 1, 0) joins the added and changed strings
        // with a middle dot, and all zeros give an empty string.
        ArrayList<String> parts = new ArrayList<>();
        if (added > 0) {
            parts.add(context.getString(R.string.snapshot_indicator_added, added));
        }
        if (removed > 0) {
            parts.add(context.getString(R.string.snapshot_indicator_removed, removed));
        }
        if (changed > 0) {
            parts.add(context.getString(R.string.snapshot_indicator_changed, changed));
        }
        if (moved > 0) {
            parts.add(context.getString(R.string.snapshot_indicator_moved, moved));
        }
        return String.join(" \u00B7 ", parts);
    }

    private static int diffColor(int diffType) {
        // Diff types 0, 1 and 2 map to added, removed and changed; any other value falls through
        // to the moved colour.
        switch (diffType) {
            case 0:
                return R.color.snapshot_diff_added;
            case 1:
                return R.color.snapshot_diff_removed;
            case 2:
                return R.color.snapshot_diff_changed;
            default:
                return R.color.snapshot_diff_moved;
        }
    }
}
