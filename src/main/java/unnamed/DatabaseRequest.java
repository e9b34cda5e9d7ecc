package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A waiting frame request: the callback to run with the frame time and the continuation that
 * gets its result.
 */
public final class DatabaseRequest {
    public final Function1 converter;
    public final Continuation continuation;

    public DatabaseRequest(Function1 converter, Continuation continuation) {
        this.converter = converter;
        this.continuation = continuation;
    }
}
