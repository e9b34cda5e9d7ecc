package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches the data of an image; a suspending call that ends with a DataSourceResult.
 */
public interface DataFetcher {
    Object load(Continuation continuation);
}
