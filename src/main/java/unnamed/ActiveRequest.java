package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A running image request, bound to a lifecycle: start registers it, assertActive checks it may
 * go on, dispose lets it go.
 */
public interface ActiveRequest extends DefaultLifecycleObserver {
    void assertActive();

    void start();

    void dispose();
}
