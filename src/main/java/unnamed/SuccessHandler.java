package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Told of a success on behalf of its owner: cacheSettings gets the result and gives the task that
 * follows it.
 */
public abstract class SuccessHandler {
    public final Object owner;

    public SuccessHandler() {
        this(null);
    }

    public SuccessHandler(Object owner) {
        this.owner = owner;
    }

    public abstract Task cacheSettings(Object result);
}
