package unnamed;

/**
 * resolve receives a continuation; complete receives the final value.
 */
public interface ResultCallback3 {
	Object resolve(ContinuationBase continuation);

	void complete(Object value);
}
