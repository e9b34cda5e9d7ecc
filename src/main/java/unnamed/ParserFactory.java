package unnamed;

/**
 * A factory of parsers, made on first use.
 */
public final class ParserFactory {
}
