package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The sessions' repository: its data source and the context its work runs in.
 */
public final class SourceRepository {
    public final DataSource source;
    public final CoroutineContext context;

    public SourceRepository(DataSource source, CoroutineContext context) {
        this.source = source;
        this.context = context;
    }
}
