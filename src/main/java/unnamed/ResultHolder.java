package unnamed;

/**
 * Holds the source of the task a caller waits on.
 */
public final class ResultHolder {
    public Object taskSource;
}
