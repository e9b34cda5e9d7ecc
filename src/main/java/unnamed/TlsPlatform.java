package unnamed;

/**
 * The TLS platform the HTTP client runs on, created once when first read.
 */
public final class TlsPlatform {
    public static final TlsPlatform INSTANCE = new TlsPlatform();

    private TlsPlatform() {
    }
}
