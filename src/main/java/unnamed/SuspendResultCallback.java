/*
 * Resolves a value through a continuation, or completes with a given value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendResultCallback {
	Object resolve(ContinuationImpl continuation);

	void complete(Object value);
}
