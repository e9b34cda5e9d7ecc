package unnamed;

import java.util.List;

/**
 * Receives each new list the window extensions report.
 */
public interface ListUpdateListener {
    void onListUpdated(List list);
}
