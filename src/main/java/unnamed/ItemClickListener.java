package unnamed;

import android.view.View;

/**
 * Told when a list row is clicked: the row's view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
