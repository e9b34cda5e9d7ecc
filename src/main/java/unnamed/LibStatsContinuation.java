/*
 * Stores each resume value, sets the label's top bit, then re-enters LibViewModel.resolveChipItems
 * with this object as its continuation. The remaining public fields are there for that method to
 * keep its loop position, iterator, collected results and flows across suspensions.
 */
package unnamed;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

import java.util.Iterator;
import java.util.List;

public final class LibStatsContinuation extends ContinuationBase {
    public final LibViewModel owner;
    public Object result;
    public List pendingItems;
    public FlowSource sourceFlow;
    public Iterator iterator;
    public String packageName;
    public List results;
    public LibStringItem currentItem;
    public FlowSource nextFlow;
    public int index;
    public int label;


    public LibStatsContinuation(LibViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;

        // Passing this object back is what lets resolveChipItems pick up its saved fields and
        // label.
        return LibViewModel.resolveChipItems(owner, null, this);
    }
}
