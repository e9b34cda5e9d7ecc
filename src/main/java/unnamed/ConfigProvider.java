package unnamed;

/**
 * A provider of configuration, made on first use.
 */
public final class ConfigProvider {
}
