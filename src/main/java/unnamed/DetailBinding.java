package unnamed;

import android.content.Context;

/**
 * A screen's part that shows a library item being loaded, then the item with its label.
 */
public interface DetailBinding {
    void showLoading();

    void updateItem(String label, Context context, LibDetailItem item);
}
