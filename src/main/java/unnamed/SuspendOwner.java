package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend function whose state machine a continuation re-enters when resumed.
 */
public interface SuspendOwner {
    Object n(boolean started, Object value, Continuation continuation);

    Object run(Object value, int index, boolean flag, Continuation continuation);
}
