package unnamed;

/**
 * Holder of unrelated static helpers: the rules read so far.
 */
public final class RuleStore {
    private RuleStore() {
    }

    /** Forgets the open rules database, so the next read opens the file anew. */
    public static void reset() {
        RulesDatabaseHolder.instance = null;
    }
}
