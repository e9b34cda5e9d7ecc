package unnamed;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

/**
 * The search field of the library statistics.
 */
public final class LibSearchView extends SearchView {
    public LibSearchView(Context context) {
        super(context);
    }
}
