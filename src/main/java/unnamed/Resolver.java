/*
 * Asynchronous lookup by key, with a converter and a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Resolver {
    Object resolve(String key, Function1 converter, Continuation continuationBase);
}
