package unnamed;

import androidx.recyclerview.widget.ListAdapter;

/**
 * A list's holder: the adapter its items go to.
 */
public final class ItemHolder {
    public final ListAdapter adapter;

    public ItemHolder(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
