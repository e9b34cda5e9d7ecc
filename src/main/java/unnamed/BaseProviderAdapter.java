/*
 * Adapter that shows a tree of TreeNode items as one flat list and hands each view type to a
 * registered ItemProvider. Lists passed to setData, addData and submitList are flattened
 * pre-order, so only children of active SnapshotCategoryNode entries appear. toggleExpand and
 * removeAt then splice descendants in and out of data and send matching change notifications, with
 * positions shifted by one when a header layout exists. Providers live in a lazily built
 * SparseArray keyed by view type and are used to create holders, bind items and wire child click
 * and long-click listeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class BaseProviderAdapter
        extends QuickAdapterBase {

    /**
     * Lazily built SparseArray from view type to ItemProvider; addItemProvider2 writes to it and
     * getItemProvider reads from it.
     */
    public final LazyValue providers$delegate;
    public final HashSet fullSpanTypes;

    public BaseProviderAdapter()
    {
        this.providers$delegate = NfcIconProvider.createLazy(3, Initializers.NEW_PROVIDER_ARRAY);
        this.fullSpanTypes = new HashSet();
    }

    /**
     * Expands or collapses the SnapshotCategoryNode at position. Any other node type is left untouched.
     */
    public static void toggleExpand(BaseProviderAdapter recyclerView, int position)
    {
        List data = recyclerView.data;
        ItemChangeNotifier notifier = recyclerView.notifier;
        TreeNode dataAtPosition = (TreeNode) data.get(position);
        if (dataAtPosition instanceof SnapshotCategoryNode) {
            boolean active = ((SnapshotCategoryNode) dataAtPosition).active;
            List currentData = recyclerView.data;
            // The flag read here picks collapse or expand, and each branch checks the type and
            // flag of the same node again before it changes anything.
            if (active) {
                TreeNode current = (TreeNode) currentData.get(position);
                if (current instanceof SnapshotCategoryNode) {
                    SnapshotCategoryNode expandableItem = (SnapshotCategoryNode) current;
                    ArrayList items = expandableItem.items;
                    if (expandableItem.active) {
                        // Adapter positions count the header view, so data index 2 with a header
                        // becomes adapter position 3, and the first descendant is at 4.
                        int headerIndex = (recyclerView.hasHeaderLayout() ? 1 : 0) + position;
                        expandableItem.active = false;
                        // An empty category only flips its flag, so only the header row is
                        // refreshed.
                        if (items.isEmpty()) {
                            notifier.notifyChanged(headerIndex, null, 1);
                        } else {
                            // The category itself is not in items, so this yields only its visible
                            // descendants; nested categories keep their own active flag and show
                            // the same subtree again on the next expand.
                            ArrayList flattened = flattenExpanded(items, null);
                            int size = flattened.size();
                            // Descendants sit right after the category in data, so position still
                            // names the category afterwards. Example: 3 descendants, a header,
                            // position 2 give notifyChanged(3) and notifyRemoved(4, 3).
                            recyclerView.data.removeAll(flattened);
                            notifier.notifyChanged(headerIndex, null, 1);
                            notifier.notifyRemoved(headerIndex + 1, size);
                        }
                    }
                }
            } else {
                TreeNode current = (TreeNode) currentData.get(position);
                if (current instanceof SnapshotCategoryNode) {
                    SnapshotCategoryNode expandableItem = (SnapshotCategoryNode) current;
                    ArrayList items = expandableItem.items;
                    if (!expandableItem.active) {
                        int headerIndex = (recyclerView.hasHeaderLayout() ? 1 : 0) + position;
                        expandableItem.active = true;
                        if (items.isEmpty()) {
                            notifier.notifyChanged(headerIndex, null, 1);
                        } else {
                            ArrayList flattened = flattenExpanded(items, null);
                            int size = flattened.size();
                            // Inserted right after the category, which matches notifyInserted
                            // starting at headerIndex + 1.
                            recyclerView.data.addAll(position + 1, flattened);
                            notifier.notifyChanged(headerIndex, null, 1);
                            notifier.notifyInserted(headerIndex + 1, size);
                        }
                    }
                }
            }
        }
    }
    /**
     * Pre-order flatten. With expand null, only active SnapshotCategoryNode nodes contribute children. TRUE
     * descends into all of them and marks them active. FALSE descends only into already active
     * ones and then marks them inactive. Other nodes always contribute their children.
     */
    public static ArrayList flattenExpanded(Collection collection, Boolean expand)
    {
        ArrayList result = new ArrayList();
        for (Object element : collection) {
            TreeNode node = (TreeNode) element;
            result.add(node);
            if (node instanceof SnapshotCategoryNode) {
                SnapshotCategoryNode expandable = (SnapshotCategoryNode) node;
                // With expand TRUE every category is descended; otherwise the node's current
                // active flag decides.
                if (BatteryIconProvider.areEqual(expand, Boolean.TRUE) || expandable.active) {
                    ArrayList items = expandable.items;
                    if (!items.isEmpty()) {
                        result.addAll(flattenExpanded(items, expand));
                    }
                }
                // The flag is written after the descent check, so FALSE still collects the
                // children of categories that were active and only then marks them inactive.
                if (expand != null) {
                    boolean booleanExpand = expand;
                    expandable.active = booleanExpand;
                }
            } else {
                // A non-category node may report null children, which is handled like an empty
                // list.
                Collection children = node.getChildren();
                if (children != null && !children.isEmpty()) {
                    result.addAll(flattenExpanded(children, expand));
                }
            }
        }
        return result;
    }

    @Override
    public final boolean isFullSpan(int position) {
        // A position is full-span when the superclass says so or when this set contains that
        // position number.
        return super.isFullSpan(position) || fullSpanTypes.contains(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The provider gets the parent's context before it builds the holder; a view type with no
        // registered provider goes to Checks.fail with a message naming the type.
        ItemProvider type = getItemProvider(viewType);
        if (type != null) {
            type.context = parent.getContext();
            return type.createViewHolder();
        }
        Checks.fail(Texts.concat("ViewType: ", viewType, " no such provider found\uff0cplease use addItemProvider() first!"));
        return null;
    }

    @Override
    public final int getItemViewType2(int position) {
        return resolveItemType(position, data);
    }

    /**
     * Subclasses map a data index to a view type, and that type needs a registered provider for
     * onCreateViewHolder to succeed.
     */
    public abstract int resolveItemType(int position, List data);

    @Override
    public final void onViewAttached(BaseViewHolder holder) {
        super.onViewAttached(holder);
        getItemProvider(holder.getItemViewType());
    }

    @Override
    public final void removeAt(int position)
    {
        // Starts at 0, so a position past the end of data still sends notifyRemoved with a count
        // of 0.
        int totalRemoved = 0;

        // Remove nested/children if a parent
        if (position < data.size()) {
            // Get the item to remove. If it has children, remove them first
            if (position < data.size()) {
                TreeNode item = (TreeNode) data.get(position);
                Collection children = item.getChildren();
                if (children != null && !children.isEmpty()) {
                    // An SnapshotCategoryNode counts its children only while active. Other nodes always have
                    // their children removed.
                    if (item instanceof SnapshotCategoryNode) {
                        // A collapsed category's children are not in data, so nothing beyond the
                        // category itself is removed.
                        if (((SnapshotCategoryNode) item).active) {
                            ArrayList flattenedChildren = flattenExpanded(((SnapshotCategoryNode) item).items, null);
                            data.removeAll(flattenedChildren);
                            totalRemoved = flattenedChildren.size();
                        }
                    } else {
                        ArrayList flattenedChildren = flattenExpanded(item.getChildren(), null);
                        data.removeAll(flattenedChildren);
                        totalRemoved = flattenedChildren.size();
                    }
                }
            }

            // Actual removal of parent
            TreeNode parent = (TreeNode) data.get(position);
            // Children follow the parent in data and were removed first, so position still points
            // at the parent here.
            data.remove(position);
            totalRemoved++;
        }

        // View UI update
        int bodyIndex = (hasHeaderLayout() ? 1 : 0) + position;
        // Example: with a header, removing an expanded category at position 4 that shows 2
        // descendants removes 3 entries and calls notifyRemoved(5, 3).
        notifier.notifyRemoved(bodyIndex, totalRemoved);

        // Notify once the list has become empty
        if (data.size() == 0) {
            onDataEmptied();
        }
    }

    @Override
    public final void submitList(List list, Runnable runnable)
    {
        // The direct path goes through setData, which flattens too; the runnable is passed on only
        // on the other path.
        if (shouldSetDirectly())
        {
            setData(list);
            return;
        }
        super.submitList(flattenExpanded(list, null), runnable);
    }

    @Override
    public final void addData(Collection newData)
    {
        // A null collection is treated as empty, and the input is flattened so only active
        // categories contribute children.
        super.addData(flattenExpanded(newData == null ? new ArrayList() : newData, null));
    }

    @Override
    public final void setData(List list)
    {
        super.setData(flattenExpanded(list == null ? new ArrayList() : list, null));
    }

    public final void addItemProvider2(ItemProvider provider)
    {
        // The provider holds the adapter only weakly; a second provider with the same view type
        // replaces the first in the SparseArray.
        provider.adapterRef = new WeakReference(this);
        ((SparseArray)providers$delegate.getValue()).put(provider.getItemViewType(), provider);
    }
    public final ItemProvider getItemProvider(int type) {

        SparseArray item = (SparseArray)providers$delegate.getValue();
        // Returns null for an unregistered type. onCreateViewHolder and onBindViewHolder check for
        // null, but convert and onViewRecycled dereference the result directly.
        return (ItemProvider)item.get(type);
    }
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttached((BaseViewHolder) holder);
    }
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        getItemProvider(baseViewHolder.getItemViewType());
    }
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Item-level click and long-click forwarders are installed only when no adapter-level
        // listener of that kind is set.
        if (onItemClickListener == null) {
            holder.itemView.setOnClickListener(new ClickForwarder(3, holder, this));
        }


        if (this.onItemLongClickListener == null) {

            holder.itemView.setOnLongClickListener(new LongClickForwarder(holder, this));
        }

        ChildClickListener p = this.childClickListener;

        ArrayList viewIds;
        // Child click forwarding is wired only when no childClickListener is set; ids not found in
        // the item view are skipped.
        if (p == null) {
            ItemProvider provider = getItemProvider(holder.getItemViewType());
            if (provider == null) {
                // Returning here also skips the long-click wiring below, which would look up the
                // same missing provider.
                return;
            }
            viewIds = (ArrayList)provider.clickViewIds.getValue();
            for (Object obj1 : viewIds) {
                int mId = ((Number) obj1).intValue();
                View mView = holder.itemView.findViewById(mId);
                if (mView != null) {
                    if (!mView.isClickable()) {
                        mView.setClickable(true);
                    }
                    mView.setOnClickListener(new ChildClickForwarder(holder, this, provider, 0));
                }
            }
        }

        // Child long-click ids are wired whether or not a childClickListener is set.
        ItemProvider provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            viewIds = (ArrayList)provider.longClickViewIds.getValue();
            for (Object obj1 : viewIds) {
                int mId = ((Number) obj1).intValue();
                View mView = holder.itemView.findViewById(mId);
                if (mView != null) {
                    if (!mView.isLongClickable()) {
                        mView.setLongClickable(true);
                    }
                    mView.setOnLongClickListener(new LongClickForwarder(holder, this, provider));
                }
            }
        }

    }
    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        ItemProvider provider = getItemProvider(holder.getItemViewType());
        // Fails fast when no provider is registered for this type
        provider.getClass();
    }
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Binding is delegated to the provider registered for the holder's view type.
        ItemProvider itemViewType = getItemProvider(holder.getItemViewType());
        itemViewType.convert(holder, item);
    }

}
