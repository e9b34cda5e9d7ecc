/*
 * A two-argument suspend lambda: m binds a fresh copy to the completion through p and runs its
 * body s once. s needs counts to hold an Integer slot for every diff type before it runs. The
 * provider keeps the very list passed in, so later changes to it show there too.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Counts the rows of a snapshot detail category by their diff type (added, removed, changed,
 * moved) into counts, keeps them in the provider by the category's index, and shows the counts
 * that are not 0 in the category's list.
 */
public final class LoadCategoryCountsJob extends AbstractSuspendLambda implements TwoArgFunction {
    public final TreeNode bind;
    public final CategoryItemProvider provider;
    public final SnapshotCategoryNode node;
    public final ArrayList counts;
    public final ArrayList items;
    public final CategoryAdapter adapter;

    public LoadCategoryCountsJob(TreeNode bind, CategoryItemProvider provider, SnapshotCategoryNode node, ArrayList counts, ArrayList items, CategoryAdapter adapter, Continuation<Object> completion) {
        super(2, completion);
        this.bind = bind;
        this.provider = provider;
        this.node = node;
        this.counts = counts;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public Object m(Object scope, Object completion) {
        // The scope reaches p only as its unused value, and s is resumed with Unit as its result.
        return ((LoadCategoryCountsJob) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new LoadCategoryCountsJob(this.bind, this.provider, this.node, this.counts, this.items, this.adapter, completion);
    }

    @Override
    public Object s(Object result) {
        SuspendLambdaHelpers.throwOnFailure(result);
        for (Object child : this.node.items) {
            if (child instanceof BaseNode) {
                int diffType = ((BaseNode) child).item.diffType;
                // Example: counts [0,0,0,0] and child diff types 0, 0 and 2 give [2,0,1,0]; a diff
                // type with no slot throws.
                this.counts.set(diffType, ((Integer) this.counts.get(diffType)) + 1);
            }
        }
        this.provider.expandedStates.put(this.node.index, this.counts);
        for (int position = 0; position < this.counts.size(); position++) {
            int count = (Integer) this.counts.get(position);
            if (count != 0) {
                // Rows are appended without clearing items first; [2,0,1,0] adds rows (2, 0) and
                // (1, 2).
                this.items.add(new SnapshotDetailCountNode(count, position));
            }
        }
        this.adapter.setItems(this.items);
        return UnitHolder.UNIT;
    }
}
