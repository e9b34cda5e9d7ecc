package unnamed;

import android.view.View;

/**
 * A click on a list row.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
