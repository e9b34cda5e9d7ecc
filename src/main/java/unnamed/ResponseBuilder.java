package unnamed;

/**
 * A response being built, with the exchange it was read on.
 */
public final class ResponseBuilder {
    /** The exchange (a TypedHolder2). */
    public Object exchange;
}
