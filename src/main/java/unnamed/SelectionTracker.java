package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes each change of a selection.
 */
public final class SelectionTracker {
    public final MutableLiveData<Object> selection = new MutableLiveData<>();
}
