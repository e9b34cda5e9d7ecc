package unnamed;

/**
 * Context a script value is evaluated in; handed through to the functions that are called.
 */
public final class JsInterpreterContext {
}
