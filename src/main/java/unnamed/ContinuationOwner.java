package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The owner of two suspend functions whose continuations re-enter them when resumed: invoke with a
 * key and a sink, suspendingCall with a long and a value.
 */
public interface ContinuationOwner {
    Object invoke(String key, Function1 sink, Continuation continuation);

    Object suspendingCall(long value, Object argument, Continuation continuation);
}
