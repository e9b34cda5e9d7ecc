package unnamed;

import android.content.Context;

/**
 * How a database is opened: the context whose database directory holds it, and its journal mode
 * (3 for write-ahead logging, else truncate).
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final int journalMode;

    public DatabaseConfiguration(Context context, int journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
