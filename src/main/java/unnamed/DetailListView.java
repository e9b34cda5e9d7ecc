package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a detail sheet's content.
 */
public final class DetailListView extends RecyclerView {
    public DetailListView(Context context) {
        super(context);
    }
}
