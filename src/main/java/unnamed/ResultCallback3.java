package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * resolve receives a continuation; complete receives the final value.
 */
public interface ResultCallback3 {
	Object resolve(ContinuationImpl continuation);

	void complete(Object value);
}
