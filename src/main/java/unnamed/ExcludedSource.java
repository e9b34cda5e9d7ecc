package unnamed;

/**
 * The source of the excluded names: its own frames are left out of reports too.
 */
public final class ExcludedSource {
    private ExcludedSource() {
    }
}
