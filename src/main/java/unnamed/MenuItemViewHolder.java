package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a simple menu: a checkable text; a click selects its entry and closes the menu.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CheckedTextView textView;
    public MenuModel menu;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        MenuModel menu = this.menu;
        if (menu.listener != null) {
            menu.listener.onClick(getAdapterPosition());
        }
        if (menu.popup != null && menu.popup.isShowing()) {
            menu.popup.dismiss();
        }
    }
}
