package unnamed;

import android.view.View;

/**
 * Told when a clickable child view of a row is clicked.
 */
public interface ChildClickListener {
    void onItemChildClick(QuickAdapterBase adapter, View view, int position);
}
