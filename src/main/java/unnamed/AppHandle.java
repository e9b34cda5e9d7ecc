package unnamed;

import android.content.Context;

/**
 * The app instance a service belongs to: its context, the key its stored files are named by, and
 * whether it was deleted.
 */
public final class AppHandle {
    public final Context context;
    public final String name;
    public boolean deleted;

    public AppHandle(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String persistenceKey() {
        return this.name;
    }

    public void ensureNotDeleted() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
