package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Parses a stream in a suspend function; its continuation re-enters process when resumed.
 */
public interface StreamParser {
    Object process(Continuation continuation);
}
