/*
 * Orders navigation matches by a fixed chain of keys, so an ascending sort puts the highest-ranked
 * entry last. The keys are pinned, priority, presence and size of extras, flagged, then order.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public final class SortableEntry implements Comparable {

    public final Bundle extras;

    public final NavDestination info;

    public final int order;

    public final int priority;

    public final boolean flagged;
    public final boolean pinned;

    public SortableEntry(NavDestination info, Bundle extras, boolean pinned, int priority, boolean flagged, int order) {
        this.info = info;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.flagged = flagged;
        this.order = order;
    }

    /**
     * Returns 1 or -1 as soon as one key differs; only the last key can return any other value.
     */
    public final int compareWith(SortableEntry sortableEntry) {
        boolean greater;
        boolean otherFlagged = sortableEntry.flagged;
        boolean otherPinned = sortableEntry.pinned;
        Bundle otherExtras = sortableEntry.extras;
        boolean thisPinned = this.pinned;
        // A pinned entry outranks an unpinned one whatever its other fields.
        if (thisPinned && !otherPinned) {
            greater = true;
        } else if (!thisPinned && otherPinned) {
            greater = false;
        } else {
            // Higher priority wins next; for example, 5 against 3 gives 2 > 0 and returns 1.
            int i = this.priority - sortableEntry.priority;
            if (i > 0) {
                greater = true;
            } else if (i < 0) {
                greater = false;
            } else {
                Bundle thisExtras = this.extras;
                // Non-null extras outrank null; when both are present the bundle with more keys
                // wins, so 3 keys against 1 returns 1.
                if (thisExtras != null && otherExtras == null) {
                    return 1;
                }
                if (thisExtras == null && otherExtras != null) {
                    return -1;
                }
                if (thisExtras != null) {
                    int size = thisExtras.size() - otherExtras.size();
                    if (size > 0) {
                        return 1;
                    }
                    if (size < 0) {
                        return -1;
                    }
                }
                if (this.flagged && !otherFlagged) {
                    return 1;
                }
                if (!this.flagged && otherFlagged) {
                    return -1;
                }
                // The last tie-break returns the raw order difference: 2 against 7 gives -5, and
                // equal order gives 0.
                return this.order - sortableEntry.order;
            }
        }
        return greater ? 1 : -1;
    }

    @Override
    public final int compareTo(Object o) {
        return compareWith((SortableEntry) o);
    }
}
