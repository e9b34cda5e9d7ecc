package unnamed;

/**
 * Holds the two values a DeferredValueCallable wraps.
 */
public final class JsContext {
    public Object plainValue;
    public Object flaggedValue;
}
