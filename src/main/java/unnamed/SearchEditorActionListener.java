/*
 * Makes the editor action of a SearchView's text field submit the query currently in the box.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        SearchView searchView = this.searchView;
        // Setting the same query with submit true fires the submit path. Returning true marks the
        // action as handled, so the default editor action does not also run.
        searchView.setQuery(searchView.getQuery(), true);
        return true;
    }

    public final SearchView searchView;
}
