/*
 * Binds one category row of a tree list: the row gets a title chosen by the node's category index,
 * a horizontal list of count entries and an arrow rotated to show whether the node is active.
 * convert takes counts from expandedStates when they are there and builds the list at once;
 * otherwise it hands the empty list and a new adapter to LoadCategoryCountsJob on the main
 * dispatcher. onClick only forwards the clicked position to the adapter's toggleExpand.
 * createViewHolder supplies the CategoryView that convert casts itemView to.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.android.apksearcher.R;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CategoryItemProvider extends ItemProvider {
    /**
     * The view type returned by getItemViewType, fixed at 1 for every instance.
     */
    public final int itemType = 1;
    // Loaded counts per category, keyed by the category index
    public final SparseArray expandedStates;

    public CategoryItemProvider() {
        this.expandedStates = new SparseArray();
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // The item must be a SnapshotCategoryNode, otherwise one of these casts throws
        // ClassCastException.
        TreeNode bind = (TreeNode) item;
        CategoryView.Container layoutView = ((CategoryView) helper.itemView).getContainer();
        SnapshotCategoryNode node = (SnapshotCategoryNode) bind;

        // Four boxed zeros; they become the drawables list that is passed only to the load job.
        Integer[] zeros = new Integer[]{0, 0, 0, 0};
        // A new adapter is created on every bind, so each call replaces whatever adapter the
        // reused list held before.
        CategoryAdapter categoryItemProvider = new CategoryAdapter(7);

        ArrayList drawables = CollectionsKt.arrayListOf(zeros);

        ArrayList items = new ArrayList();
        int index = node.index;
        int titleRes;
        // Indices 0–4, 7 and 8 get their own title strings; 5, 6 and any other index fall back to
        // the platform "untitled" string. For example, index 3 gives ref_category_br and index 9
        // gives "untitled".
        switch (index) {
            case 0: {
                titleRes = R.string.ref_category_native;
                break;
            }

            case 1: {
                titleRes = R.string.ref_category_service;
                break;
            }

            case 2: {
                titleRes = R.string.ref_category_activity;
                break;
            }

            case 3: {
                titleRes = R.string.ref_category_br;
                break;
            }

            case 4: {
                titleRes = R.string.ref_category_cp;
                break;
            }

            case 5: {
                titleRes = android.R.string.untitled;
                break;
            }

            case 6: {
                titleRes = android.R.string.untitled;
                break;
            }

            case 7: {
                titleRes = R.string.ref_category_perm;
                break;
            }

            case 8: {
                titleRes = R.string.ref_category_metadata;
                break;
            }

            default: {
                titleRes = android.R.string.untitled;
            }
        }

        TextView title = layoutView.getTitle();
        title.setText(this.context.getString(titleRes));

        RecyclerView item1 = layoutView.getList();
        item1.setAdapter(categoryItemProvider);
        Context context = item1.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means not reversed, so the
        // count entries run left to right.
        item1.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // The list view is added only while it has no parent, because adding a view that already
        // has one would throw.
        if (item1.getParent() == null) {
            layoutView.addView(item1);
        }

        // Each element's position in the cached list becomes the position stored in its count
        // node.
        List local = (List) this.expandedStates.get(index);
        if (local != null) {
            int size = local.size();
            for (int position = 0; position < size; position++) {
                // Zero counts are skipped but the original index is kept; for example, [3, 0, 5]
                // yields nodes (3, 0) and (5, 2).
                if (((Number) local.get(position)).intValue() != 0) {
                    int count = ((Number) local.get(position)).intValue();
                    items.add(new SnapshotDetailCountNode(count, position));
                }
            }
            // In the cached case the items are set here; in the loading case the job receives the
            // same items list and adapter instead.
            categoryItemProvider.setItems(items);
        } else {
            // Counts are not cached yet: load them in the owner's coroutine scope
            LifecycleOwner owner = null;
            // If the context is not a LifecycleOwner, no job is launched and the list stays empty.
            if (this.context instanceof LifecycleOwner) {
                owner = (LifecycleOwner) this.context;
            }
            if (owner != null) {
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                // The job gets the node twice (as TreeNode and as SnapshotCategoryNode), this
                // provider, both lists and the adapter.
                CursorUtils.launch(2, Dispatchers.getMain(), scope,
                        new LoadCategoryCountsJob(bind, this, node, drawables, items, categoryItemProvider, null));
            }
        }

        ImageView arrow = layoutView.getArrow();
        // An active node rotates the arrow from 0 to 90 degrees and an inactive one from 90 to 0,
        // over 200 ms, and this runs again on every rebind.
        boolean active = node.active;
        float from = 90.0F;
        float to = 0.0F;
        if (active) {
            to = 90.0F;
            from = 0.0F;
        }
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(arrow, View.ROTATION, new float[]{from, to});
        rotateAnimator.setDuration(200L);
        rotateAnimator.start();
    }

    @Override
    public final int getItemViewType() {
        return this.itemType;
    }

    @Override
    public final void onClick(BaseViewHolder holder, View view, Object item, int position) {
        TreeNode data = (TreeNode) item;
        // When there is no reference, or it no longer yields an adapter, the click does nothing.
        Reference reference = this.adapterRef;
        BaseProviderAdapter target;
        if (reference != null) {
            target = (BaseProviderAdapter) reference.get();
        } else {
            target = null;
        }

        if (target != null) {
            BaseProviderAdapter.toggleExpand(target, position);
        }
    }

    @Override
    public final BaseViewHolder createViewHolder() {
        // Each holder wraps a fresh CategoryView built from the provider's context.
        return new BaseViewHolder(new CategoryView(this.context));
    }
}
