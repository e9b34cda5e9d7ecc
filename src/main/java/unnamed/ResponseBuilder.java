package unnamed;

/**
 * A response being built, with the exchange it was read on.
 */
public final class ResponseBuilder {
    public TypedHolder2 exchange;
}
