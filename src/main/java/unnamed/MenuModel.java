package unnamed;

import android.widget.PopupWindow;

/**
 * A simple menu popup's state: its entries, the one selected, its display mode (0 one line an
 * entry, 1 entries wrap) and the horizontal padding of the rows in each mode; clicking a row
 * selects that entry and closes the popup.
 */
public class MenuModel {
    public CharSequence[] items;
    public int selectedIndex;
    public int displayMode;
    public int[][] paddings;
    public PopupWindow popup;
    public ItemClickListener listener;

    /**
     * Told which entry was clicked.
     */
    public interface ItemClickListener {
        void onClick(int index);
    }
}
