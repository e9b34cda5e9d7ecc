package unnamed;

import android.view.View;

/**
 * A click and a long press on a list row, with the row's position.
 */
public interface ViewActionListener {
    void onClick(View view, int position);

    boolean onLongClick(View view, int position);
}
