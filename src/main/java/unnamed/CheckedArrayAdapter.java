/*
 * Array adapter for dialog list items that lets the list widget draw the items and then copies
 * each row's checked state from the owning params onto the list view.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;


public final class CheckedArrayAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController$RecycleListView listView;
    public final DialogParams owner;

    public CheckedArrayAdapter(DialogParams params, ContextThemeWrapper contextThemeWrapper, int resource, CharSequence[] items, AlertController$RecycleListView listView) {
        super(contextThemeWrapper, resource, android.R.id.text1, items);
        this.owner = params;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = super.getView(position, view, viewGroup);
        // A null checkedItems array means nothing is checked; the position must be inside the
        // array when it is set.
        boolean[] checked = this.owner.checkedItems;
        // Only turns rows on; a row whose flag is false is never unchecked here.
        if (checked != null && checked[position]) {
            this.listView.setItemChecked(position, true);
        }
        return itemView;
    }
}
