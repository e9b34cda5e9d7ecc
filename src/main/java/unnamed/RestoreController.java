package unnamed;

/**
 * What a restore dialog reports to: whether it logs (debugEnabled) and where its events go.
 */
public final class RestoreController {
    public boolean debugEnabled;
    public TypedHolder reporter;
}
