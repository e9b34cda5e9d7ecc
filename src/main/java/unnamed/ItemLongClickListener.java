package unnamed;

import android.view.View;

/**
 * A long press on a list row; true when it was handled.
 */
public interface ItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
