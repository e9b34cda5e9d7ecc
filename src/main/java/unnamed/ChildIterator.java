/*
 * Walks a view group's children by index. It asks the group for each child on every step instead
 * of taking a copy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The children of a view group, in their order (kind 7; ViewGroup.children).
 */
public final class ChildIterator implements Iterator<View> {
    public final int kind;
    public final ViewGroup group;
    private int index;

    public ChildIterator(int kind, ViewGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        // The child count is read again on every call, so children added or removed during the
        // walk change its end.
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        // The index moves on before the check, so a null child still uses up its slot.
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
