package unnamed;

/**
 * Which piece of the app's information a version entry holds (21 target SDK, 22 minimum SDK,
 * 23 device type, any other the installer).
 */
public final class InfoExtractor {
    public final int kind;

    public InfoExtractor(int kind) {
        this.kind = kind;
    }
}
