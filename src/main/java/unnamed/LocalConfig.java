package unnamed;

/**
 * The configuration a composition provides to scoped contexts: a packed size and a mode.
 */
public final class LocalConfig {
    public final long packedSize;
    public final int mode;

    public LocalConfig(long packedSize, int mode) {
        this.packedSize = packedSize;
        this.mode = mode;
    }
}
