package unnamed;

import java.util.List;

/**
 * Handles each new list the window extensions report.
 */
public interface ListUpdateHandler {
    void handleList(List list);
}
