/*
 * RecyclerView adapter over the items array of one MenuModel. Each bound row shows its item text
 * and is checked when its position equals selectedIndex. Its line limit and side padding come from
 * displayMode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final MenuModel host;

    public MenuAdapter(MenuModel menu) {
        host = menu;
    }

    @Override
    public int getItemCount() {
        // A null items array shows an empty list.
        return host.items == null ? 0
            : host.items.length;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder h = (MenuItemViewHolder) holder;
        h.menu = host;
        h.textView.setText(host.items[position]);
        boolean checked;
        checked = position == h.menu.selectedIndex;
        h.textView.setChecked(checked);
        // Display mode 1 lets the text wrap; any other mode keeps it to one line.
        h.textView.setMaxLines(
            h.menu.displayMode == 1
                ? Integer.MAX_VALUE
                : 1
        );

        MenuModel m = h.menu;
        // The first value in the mode's paddings row is used for both the start and the end side.
        int l = h.menu.paddings[m.displayMode][0];
        h.textView.setPadding(l,h.textView.getPaddingTop(),l,h.textView.getPaddingTop());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.simple_menu_item, parent,false);
        MenuItemViewHolder viewHolder = new MenuItemViewHolder(view);
        viewHolder.textView = (CheckedTextView) view.findViewById(android.R.id.text1);
        // The holder itself handles row clicks, and it receives the menu again at each bind.
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }
}
