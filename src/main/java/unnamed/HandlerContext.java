package unnamed;

/**
 * Context handed along a ChainedHandler chain with each event.
 */
public interface HandlerContext {
}
