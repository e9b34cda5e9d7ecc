package unnamed;

/**
 * A source of configuration, made on first use.
 */
public final class ConfigSource {
}
