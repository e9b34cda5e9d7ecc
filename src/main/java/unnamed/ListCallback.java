/*
 * Consumer adapter that forwards each received list to one of two targets, chosen by the
 * constructor used: kind 0 for a list update listener, kind 1 for a list handler.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.List;

public final class ListCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ListCallback(ListUpdateHandler it) {
        this.kind = 1;
        this.target = it;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to List, so anything else throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ListUpdateListener) this.target).onListUpdated((List) value);
                break;
            default:
                ((ListUpdateHandler) this.target).handleList((List) value);
                break;
        }
    }

    public ListCallback(ReflectionContext reflectionApi, ListUpdateListener updateCallback) {
        this.kind = 0;
        this.target = updateCallback;
    }
}
